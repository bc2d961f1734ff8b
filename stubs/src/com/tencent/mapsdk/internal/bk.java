// Stand-in for the Tencent map SDK (its minified com.tencent.mapsdk.internal classes), not served here.
package com.tencent.mapsdk.internal;

public class bk {
    /** Receives a result for target; nothing to do in the stand-in. */
    public static void f(bk target, Object result) {
    }
}
