// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps.model), not served here.
package com.tencent.tencentmap.mapsdk.maps.model;

/** The region (mainland, overseas...) the device is located in. */
public class LocationRegion {
    private final String name;

    public LocationRegion(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "LocationRegion{" + name + "}";
    }

    public interface LocationRegionChangedListener {
        void onLocationRegionChanged(LocationRegion previous, LocationRegion current);
    }
}
