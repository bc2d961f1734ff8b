/*
 * Supplies an SDK's name, Android context, prefs, network config, storage, business context and
 * HostConfig. ConfigFetchTask reaches getBizContext through HostConfig.provider.
 */
package app.net.task;

import android.content.Context;

import com.tencent.gaya.foundation.internal.f_2;
import com.tencent.gaya.framework.BizContext;

public interface ServiceProvider {
    String getSdkName();
    Context getContext();
    f_2 getPrefs();
    com.tencent.gaya.foundation.internal.l getNetConfig();
    com.tencent.gaya.foundation.internal.q_2 getStorage();
    BizContext getBizContext();
    HostConfig getHostConfig();
}
