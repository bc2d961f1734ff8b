// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), not served here.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;

/** Records the privacy consent; there is no engine to start. */
public final class TencentMapInitializer {
    private static boolean sAgreePrivacy;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        sAgreePrivacy = agree;
    }

    public static void start(Context context) {
    }
}
