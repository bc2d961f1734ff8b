// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), not served here.
package com.xuexiang.xupdate.entity;

/** Download details handed to the installer; the stand-in keeps none. */
public class DownloadEntity {
    public DownloadEntity() {
    }
}
