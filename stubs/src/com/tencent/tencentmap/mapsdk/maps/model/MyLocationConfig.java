// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps.model), not served here.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

/** Immutable my-location settings; newBuilder(config) copies an existing one. */
public final class MyLocationConfig {
    private final boolean myLocationEnabled;
    private final LocationSource locationSource;
    private final MyLocationStyle myLocationStyle;
    private final TencentMap.OnMyLocationClickListener clickListener;

    private MyLocationConfig(Builder b) {
        this.myLocationEnabled = b.myLocationEnabled;
        this.locationSource = b.locationSource;
        this.myLocationStyle = b.myLocationStyle;
        this.clickListener = b.clickListener;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(MyLocationConfig config) {
        Builder b = new Builder();
        if (config != null) {
            b.myLocationEnabled = config.myLocationEnabled;
            b.locationSource = config.locationSource;
            b.myLocationStyle = config.myLocationStyle;
            b.clickListener = config.clickListener;
        }
        return b;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public LocationSource getLocationSource() {
        return locationSource;
    }

    public static final class Builder {
        boolean myLocationEnabled;
        LocationSource locationSource;
        MyLocationStyle myLocationStyle;
        TencentMap.OnMyLocationClickListener clickListener;

        public Builder setMyLocationEnabled(boolean enabled) {
            this.myLocationEnabled = enabled;
            return this;
        }

        public Builder setLocationSource(LocationSource source) {
            this.locationSource = source;
            return this;
        }

        public Builder setMyLocationStyle(MyLocationStyle style) {
            this.myLocationStyle = style;
            return this;
        }

        public Builder setMyLocationClickListener(TencentMap.OnMyLocationClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        public MyLocationConfig build() {
            return new MyLocationConfig(this);
        }
    }
}
