// Stand-in for the Tencent map SDK (its minified com.tencent.mapsdk.internal classes), not served here.
package com.tencent.mapsdk.internal;

import android.util.Pair;

public class rl {
    /** Maps a pair to its result; the first element in the stand-in. */
    public static Object h(Pair pair) {
        return pair == null ? null : pair.first;
    }

    /** Maps a pair to its value; the second element in the stand-in. */
    public static Object l(Pair pair) {
        return pair == null ? null : pair.second;
    }
}
