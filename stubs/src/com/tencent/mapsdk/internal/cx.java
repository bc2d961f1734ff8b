// Stand-in for the Tencent map SDK (its minified com.tencent.mapsdk.internal classes), not served here.
package com.tencent.mapsdk.internal;

public class cx {
    /** The task's result; none in the stand-in. */
    public static Object a(cx target) {
        return null;
    }
}
