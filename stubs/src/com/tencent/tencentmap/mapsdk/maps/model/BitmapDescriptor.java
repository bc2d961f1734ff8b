// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps.model), not served here.
package com.tencent.tencentmap.mapsdk.maps.model;

/** A marker icon; the stand-in keeps only the hue it was made with. */
public class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
