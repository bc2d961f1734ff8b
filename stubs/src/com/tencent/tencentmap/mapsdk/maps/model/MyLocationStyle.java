// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps.model), not served here.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {
    private int myLocationType;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }
}
