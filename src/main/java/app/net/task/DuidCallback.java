/*
 * Handles one callback value in one of two ways chosen by kind. Kind 0 forwards the stored pair
 * and the argument to af.b. Any other kind treats owner as an SdkInfoHolder, prefer as a
 * FileSharePrefer and the argument as a duid.
 */
package app.net.task;

import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener;
import com.tencent.gaya.foundation.api.comps.tools.files.FileSharePrefer;
import com.tencent.gaya.foundation.internal.af;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.gaya.framework.tools.TextUtils;

public final class DuidCallback implements Streams.Callback {

    public final Object owner;
    public final Object prefer;
    public final int kind;

    public DuidCallback(Object owner, Object prefer, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.prefer = prefer;
    }

    @Override
    public final void callback(Object arg) {
        switch (this.kind) {
            case 0:
                af.b(
                    (FileEventListener.Event) this.owner,
                    (String) this.prefer,
                    (FileEventListener) arg);
                return;
            default:
                {
                    SdkInfoHolder holder = (SdkInfoHolder) this.owner;
                    FileSharePrefer sharePrefer = (FileSharePrefer) this.prefer;
                    String duid = (String) arg;
                    // An empty or null duid is not saved under key_duid and not copied to the
                    // static SdkInfoHolder.duid, so the last good value stays. It is still handed
                    // to duidCallback below.
                    if (!TextUtils.isEmpty(duid)) {
                        sharePrefer.saveShareValue("key_duid", duid);
                        SdkInfoHolder.duid = duid;
                    }
                    Streams.Callback<String> duidCallback = holder.duidCallback;
                    if (duidCallback != null) {
                        duidCallback.callback(duid);
                    }
                    return;
                }
        }
    }
}
