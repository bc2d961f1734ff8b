// Stand-in for the Tencent map SDK (its minified com.tencent.mapsdk.internal classes), not served here.
package com.tencent.mapsdk.internal;

import android.util.Log;

public class cl {
    /** Logs a message. */
    public static void g(String msg) {
        Log.d("TencentMap", String.valueOf(msg));
    }
}
