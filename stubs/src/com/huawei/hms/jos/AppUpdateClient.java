// Stand-in for the Huawei HMS app-update SDK (com.huawei.hms.jos / com.huawei.updatesdk), not served here.
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

/** Always answers that there is no update. */
public class AppUpdateClient {
    /** The "no upgrade info" status sent in the answer. */
    public static final int NO_UPGRADE_INFO = 3;

    /** Posts onUpdateInfo on the main thread with status NO_UPGRADE_INFO and no update info. */
    public void checkAppUpdate(Context context, final CheckUpdateCallBack callback) {
        if (callback == null) {
            return;
        }
        final Intent intent = new Intent();
        intent.putExtra("status", NO_UPGRADE_INFO);
        new Handler(Looper.getMainLooper()).post(() -> callback.onUpdateInfo(intent));
    }

    /** Nothing to show: the stand-in never has an update. */
    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
    }
}
