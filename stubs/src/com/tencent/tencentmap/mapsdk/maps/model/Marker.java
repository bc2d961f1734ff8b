// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps.model), not served here.
package com.tencent.tencentmap.mapsdk.maps.model;

/** A marker's state; nothing is drawn. */
public class Marker {
    private final LatLng position;
    private int fixingPointX;
    private int fixingPointY;
    private boolean fixingPointEnable;
    private int zIndex;

    public Marker(MarkerOptions options) {
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setFixingPoint(int x, int y) {
        this.fixingPointX = x;
        this.fixingPointY = y;
        this.fixingPointEnable = true;
    }

    public void setFixingPointEnable(boolean enable) {
        this.fixingPointEnable = enable;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }
}
