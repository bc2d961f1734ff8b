// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), not served here.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** Screen/map conversion: a flat 256-px-per-tile scale around the camera target at the view centre. */
public class Projection {
    private final TencentMap map;

    Projection(TencentMap map) {
        this.map = map;
    }

    private double pxPerDegree() {
        return 256 * Math.pow(2, map.getCameraPosition().zoom) / 360.0;
    }

    public Point toScreenLocation(LatLng latLng) {
        LatLng target = map.getCameraPosition().target;
        double s = pxPerDegree();
        int x = map.view.getWidth() / 2 + (int) Math.round((latLng.longitude - target.longitude) * s);
        int y = map.view.getHeight() / 2 + (int) Math.round((target.latitude - latLng.latitude) * s);
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng target = map.getCameraPosition().target;
        double s = pxPerDegree();
        double lng = target.longitude + (point.x - map.view.getWidth() / 2) / s;
        double lat = target.latitude - (point.y - map.view.getHeight() / 2) / s;
        return new LatLng(lat, lng);
    }
}
