// Stand-in for the Tencent map SDK (com.tencent.map.sdk.comps.offlinemap), not served here.
package com.tencent.map.sdk.comps.offlinemap;

/** One offline map city. */
public class OfflineItem {
    private final String name;

    public OfflineItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "OfflineItem{" + name + "}";
    }
}
