// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), not served here.
package com.tencent.map.geolocation;

/** One location fix. The stand-in manager never produces one. */
public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_NETWORK = 1;
    int ERROR_BAD_JSON = 2;
    int ERROR_WGS84 = 4;
    int ERROR_UNKNOWN = 404;

    String getProvider();

    String getSourceProvider();

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    int getFakeReason();

    double getFakeProbability();
}
