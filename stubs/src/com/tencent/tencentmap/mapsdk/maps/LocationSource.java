// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), not served here.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

/** Feeds the map's my-location dot. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
