/*
 * Routes one callback value to one of five actions chosen by kind, with target cast to the type
 * that action needs.
 */
package app.net.task;

import com.tencent.gaya.foundation.api.comps.tools.files.FileSharePrefer;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.gaya.framework.tools.TextUtils;
import com.tencent.mapsdk.internal.bk;
import com.tencent.mapsdk.internal.gu;
import com.tencent.mapsdk.internal.pq;

import java.io.File;
import java.util.List;

public final class MultiCallback implements Streams.Callback {
    public final Object target;
    public final int kind;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void callback(Object obj) {
        switch (this.kind) {
            // Saves a non-empty duid the same way DuidCallback does but notifies no further
            // callback. An empty or null value leaves the preference and the static duid
            // unchanged.
            case 0:
                {
                    FileSharePrefer sharePrefer = (FileSharePrefer) this.target;
                    String duid = (String) obj;
                    if (!TextUtils.isEmpty(duid)) {
                        sharePrefer.saveShareValue("key_duid", duid);
                        SdkInfoHolder.duid = duid;
                    }
                    return;
                }
            case 1:
                ((List) this.target).add((File) obj);
                return;
            case 2:
                bk.f(
                    (bk) this.target,
                    obj);
                return;
            case 3:
                gu.a_2.c(
                    (gu.a_2) this.target,
                    (String) obj);
                return;
            // Covers kind 4 and any unlisted value, passing the argument to pq.a as an Integer.
            default:
                pq.a(
                    (pq) this.target,
                    (Integer) obj);
                return;
        }
    }

}
