// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), not served here.
package com.xuexiang.xupdate.entity;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

/** What to download for an update, and where. */
public class UpdateEntity {
    private String downloadUrl;
    private String apkCacheDir;
    private boolean isAutoMode;
    private IUpdateHttpService updateHttpService;

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setApkCacheDir(String apkCacheDir) {
        this.apkCacheDir = apkCacheDir;
        return this;
    }

    public String getApkCacheDir() {
        return apkCacheDir;
    }

    public UpdateEntity setIsAutoMode(boolean isAutoMode) {
        this.isAutoMode = isAutoMode;
        return this;
    }

    public boolean isAutoMode() {
        return isAutoMode;
    }

    public UpdateEntity setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        this.updateHttpService = updateHttpService;
        return this;
    }

    public IUpdateHttpService getIUpdateHttpService() {
        return updateHttpService;
    }
}
