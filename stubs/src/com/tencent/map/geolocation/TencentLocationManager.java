// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), not served here.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No positioning here: continuous requests only record the listener (no fix ever arrives), and a
 * single fresh request answers ERROR_UNKNOWN with no location.
 */
public class TencentLocationManager {
    public static final int COORDINATE_TYPE_WGS84 = 0;
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static volatile TencentLocationManager sInstance;
    private static boolean sUserAgreePrivacy;

    private final List<TencentLocationListener> listeners = new CopyOnWriteArrayList<>();
    private int coordinateType = COORDINATE_TYPE_GCJ02;
    private String deviceId;

    private TencentLocationManager() {
    }

    public static TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TencentLocationManager.class) {
                if (sInstance == null) {
                    sInstance = new TencentLocationManager();
                }
            }
        }
        return sInstance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        sUserAgreePrivacy = agree;
    }

    public void setDeviceID(Context context, String deviceId) {
        this.deviceId = deviceId;
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    /** Records the listener; returns 0 (registered). */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return requestLocationUpdates(request, listener, Looper.myLooper());
    }

    /** Records the listener; returns 0 (registered). */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        return 0;
    }

    /** Answers once, on looper (main when null), with ERROR_UNKNOWN and no location. */
    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        if (listener != null) {
            new Handler(looper != null ? looper : Looper.getMainLooper()).post(() ->
                    listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location service in this build"));
        }
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }
}
