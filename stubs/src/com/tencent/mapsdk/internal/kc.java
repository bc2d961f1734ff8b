// Stand-in for the Tencent map SDK (its minified com.tencent.mapsdk.internal classes), not served here.
package com.tencent.mapsdk.internal;

import android.util.Log;

public class kc {
    /** Logs msg under tag. */
    public static void c(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
