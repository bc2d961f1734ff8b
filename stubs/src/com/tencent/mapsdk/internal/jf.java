// Stand-in for the Tencent map SDK (its minified com.tencent.mapsdk.internal classes), not served here.
package com.tencent.mapsdk.internal;

public class jf {
    /** Looks up key; none in the stand-in. */
    public static Object e(jf target, String key) {
        return null;
    }

    /** The task's result; none in the stand-in. */
    public Object l() {
        return null;
    }
}
