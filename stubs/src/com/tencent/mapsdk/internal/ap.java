// Stand-in for the Tencent map SDK (its minified com.tencent.mapsdk.internal classes), not served here.
package com.tencent.mapsdk.internal;

public class ap {
    /** Orders two records; the stand-in has no order, so 0. */
    public static int d(em first, em second) {
        return 0;
    }
}
