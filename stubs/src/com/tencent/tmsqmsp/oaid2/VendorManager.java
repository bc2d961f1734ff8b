// Stand-in for the OAID SDK (com.tencent.tmsqmsp.oaid2), not served here.
package com.tencent.tmsqmsp.oaid2;

import android.content.Context;

/** Reports at once that no OAID is supported. */
public class VendorManager {
    public void getVendorInfo(Context context, IVendorCallback callback) {
        if (callback != null) {
            callback.onResult(false, "", "");
        }
    }
}
