// Stand-in for the Tencent map SDK (its minified com.tencent.mapsdk.internal classes), not served here.
package com.tencent.mapsdk.internal;

public class by {
    /** Starts a fetch for key and answers callback; the stand-in has nothing to fetch. */
    public static void f(by target, String key, Object callback) {
    }
}
