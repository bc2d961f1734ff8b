// Stand-in for the Tencent map SDK (its minified com.tencent.mapsdk.internal classes), not served here.
package com.tencent.mapsdk.internal;

public class pq {
    /** Receives a status code; nothing to do in the stand-in. */
    public static void a(pq target, Integer code) {
    }
}
