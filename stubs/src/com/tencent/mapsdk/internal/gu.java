// Stand-in for the Tencent map SDK (its minified com.tencent.mapsdk.internal classes), not served here.
package com.tencent.mapsdk.internal;

public class gu {
    public static class a_2 {
        /** Receives a string result; nothing to do in the stand-in. */
        public static void c(a_2 target, String value) {
        }
    }
}
