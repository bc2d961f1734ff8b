// Stand-in for the Huawei HMS app-update SDK (com.huawei.hms.jos / com.huawei.updatesdk), not served here.
package com.huawei.hms.jos;

import android.content.Context;

public final class JosApps {
    private JosApps() {
    }

    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient();
    }
}
