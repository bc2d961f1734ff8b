// Stand-in for the Tencent map SDK (com.tencent.map.sdk.comps.offlinemap), not served here.
package com.tencent.map.sdk.comps.offlinemap;

public interface OfflineStatusChangedListener {
    void onStatusChanged(OfflineItem item, OfflineStatus status);
}
