// Stand-in for the Tencent map SDK (its minified com.tencent.mapsdk.internal classes), not served here.
package com.tencent.mapsdk.internal;

import com.tencent.map.sdk.comps.offlinemap.OfflineItem;
import com.tencent.map.sdk.comps.offlinemap.OfflineStatusChangedListener;

import java.io.File;

/** One offline-map download task. The stand-in never downloads. */
public class e0_2 {
    /** The city. */
    public OfflineItem c;
    /** The local data file. */
    public File e;
    /** Download url. */
    public String h;
    /** The downloader. */
    public Downloader i = new Downloader();
    /** The download listener handed to the downloader. */
    public Object j;
    /** Told about status changes. */
    public OfflineStatusChangedListener k;
    /** Pending data to apply. */
    public Object n;

    /** Whether the local data is out of date; never in the stand-in. */
    public boolean checkInvalidate() {
        return false;
    }

    /** Applies data; reports failure (false) in the stand-in. */
    public Object c(Object data) {
        return Boolean.FALSE;
    }

    public static class Downloader {
        /** Registers listener. */
        public void a(Object listener) {
        }

        /** Downloads url; nothing is fetched in the stand-in. */
        public void a(String url, Object listener) {
        }
    }
}
