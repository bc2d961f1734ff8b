// Stand-in for the Tencent map SDK (its minified com.tencent.mapsdk.internal classes), not served here.
package com.tencent.mapsdk.internal;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;

/** A shared no-op lambda instance, as the app code uses it: an options-change listener. */
public final class s0_2 {
    public static final OnOptionsSelectChangeListener f = (options1, options2, options3) -> {
    };

    private s0_2() {
    }
}
