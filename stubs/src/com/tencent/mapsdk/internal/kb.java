// Stand-in for the Tencent map SDK (its minified com.tencent.mapsdk.internal classes), not served here.
package com.tencent.mapsdk.internal;

public class kb {
    public static final String TAG_OFFLINE_MAP = "OfflineMap";
}
