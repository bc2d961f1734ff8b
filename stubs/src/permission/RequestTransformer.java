// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, here under the names permission.*), not served here.
package permission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/** Turns each upstream item into one permission request; emits true when all are granted. */
public class RequestTransformer implements ObservableTransformer<Object, Boolean> {
    private final PermissionRequester requester;
    private final String[] permissions;

    public RequestTransformer(PermissionRequester requester, String[] permissions) {
        this.requester = requester;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Boolean> apply(Observable<Object> upstream) {
        return upstream.flatMap(trigger -> requester.requestAll(permissions));
    }
}
