// Stand-in for the Tencent map SDK (its minified com.tencent.mapsdk.internal classes), not served here.
package com.tencent.mapsdk.internal;

import android.graphics.Typeface;

/** A shared constant, as the app code uses it: the picker typeface. */
public final class t0_2 {
    public static final Typeface g = Typeface.DEFAULT;

    private t0_2() {
    }
}
