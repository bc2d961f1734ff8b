// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), not served here.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig;

/**
 * Map state without a renderer: camera, markers and listeners are kept; a location from the
 * LocationSource moves the camera and is reported to the camera listener.
 */
public class TencentMap {
    final MapView view;
    private final Projection projection = new Projection(this);
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.984066, 116.307548), 16f);
    private MyLocationConfig myLocationConfig = MyLocationConfig.newBuilder().build();
    private LocationSource activeSource;
    OnMapLongClickListener onMapLongClickListener;
    private OnCameraChangeListener onCameraChangeListener;

    TencentMap(MapView view) {
        this.view = view;
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Only builds a Marker from the options and keeps no reference to it, so nothing appears; the
     * SDK's addMarker places the marker on the map.
     */
    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        this.onMapLongClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    public MyLocationConfig getMyLocationConfig() {
        return myLocationConfig;
    }

    /** Activates the config's LocationSource once my-location is enabled. */
    public void setMyLocationConfig(MyLocationConfig config) {
        this.myLocationConfig = config;
        LocationSource source = config.isMyLocationEnabled() ? config.getLocationSource() : null;
        if (source != activeSource) {
            if (activeSource != null) {
                activeSource.deactivate();
            }
            activeSource = source;
            if (source != null) {
                source.activate(this::onMyLocation);
            }
        }
    }

    private void onMyLocation(Location location) {
        if (location == null) {
            return;
        }
        cameraPosition = new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), cameraPosition.zoom);
        OnCameraChangeListener l = onCameraChangeListener;
        if (l != null) {
            l.onCameraChange(cameraPosition);
            l.onCameraChangeFinished(cameraPosition);
        }
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    public interface OnMyLocationClickListener {
        boolean onMyLocationClicked(LatLng latLng);
    }
}
