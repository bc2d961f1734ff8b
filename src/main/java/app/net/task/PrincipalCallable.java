/*
 * Defers one of three lookups on target, chosen by kind. Kind 0 returns the local principal of an
 * HttpsURLConnection as text, kind 1 passes target to oq.c, and any other kind passes it to qp.a.
 */
package app.net.task;

import com.tencent.mapsdk.internal.oq;
import com.tencent.mapsdk.internal.qp;

import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;

public final class PrincipalCallable implements Callable {
    public final Object target;
    public final int kind;

    public PrincipalCallable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // getLocalPrincipal returns null when no principal was sent, and the concatenation
                // turns that into "null".
                return "" + ((HttpsURLConnection) this.target).getLocalPrincipal();
            case 1:
                return oq.c((oq) this.target);
            default:
                return qp.a((qp) this.target);
        }
    }
}
