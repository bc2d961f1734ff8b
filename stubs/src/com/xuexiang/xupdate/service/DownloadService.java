// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), not served here.
package com.xuexiang.xupdate.service;

/** Only the "a download is running" flag; e6.a_2 sets it while it downloads. */
public class DownloadService {
    public static volatile boolean f;
}
