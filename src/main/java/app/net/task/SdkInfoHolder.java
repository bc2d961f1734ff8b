/*
 * Caches SDK and app details for one SDKContext, reading each from options, app metadata, display
 * metrics or preference stores the first time it is asked for. Instance fields start as null or
 * -1. duid and cachedDeviceId are static and shared by every holder, and DuidCallback and
 * MultiCallback write duid. getSuid returns an empty string until isPrivacyAccepted is true.
 */
package app.net.task;

import android.content.Context;
import android.util.Log;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.tools.SDKAndroidTools;
import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.foundation.api.comps.tools.SDKFunc;
import com.tencent.gaya.foundation.api.comps.tools.files.FileSharePrefer;
import com.tencent.gaya.foundation.internal.aq;
import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.SDKOptions;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.gaya.framework.tools.TextUtils;

/**
 * SDK信息维护器
 * 用于维护和缓存SDK的一些基本信息.
 * 提供一系列获取SDK相关信息的接口. 如果某些信息没有提前获取, 那么会按需加载, 并缓存.
 *
 */

public final class SdkInfoHolder {
    public final SDKContext context;
    public final Context appContext;
    public final int bizId;

    public final BizOptions options;

    public String versionName = null;
    public String sdkVersion = null;

    public String mapKey = null;
    public String region = null;
    public int bizPolicy = -1;

    public static float cachedScale = -1;
    /**
     * -1 means not yet read. The getters fill these from display metrics on first use and keep
     * them, so a later change in metrics is not seen.
     */
    public int screenWidth = -1;
    public int screenHeight = -1;
    public int[] cutoutInsets;

    public String apiKey;

    public String appName;
    public String appPackage;
    public String appSign;


    public static String duid;
    public String suid;

    public static String cachedDeviceId;
    public final aq lock;
    /**
     * DuidCallback notifies this with every duid it receives, empty ones included.
     */
    public Streams.Callback<String> duidCallback;

    public SdkInfoHolder(SDKContext context) {
        this.lock = new aq();
        this.context = context;
        this.bizId = context.getBizId();
        this.appContext = context.getContext();
        this.options = context.getOptions();
    }


    public final int getScreenWidth() {
        if (this.screenWidth == -1) {
            this.screenWidth = this.appContext.getResources().getDisplayMetrics().widthPixels;
        }
        return this.screenWidth;
    }

    public final int getScreenHeight() {
        if (this.screenHeight == -1) {
            this.screenHeight = this.appContext.getResources().getDisplayMetrics().heightPixels;
        }
        return this.screenHeight;
    }

    public final String getVersionName() {
        // An empty cached value counts as missing, so the lookup repeats on each call until a
        // non-empty version is found.
        if (!TextUtils.isEmpty(versionName)) return versionName;

        versionName = options.getStringValue(SDKInfo.Options.Attribute.VERSION_NAME);
        if (TextUtils.isEmpty(versionName)) {
            String minSdk;
            String tag = "TMOSDK_Version_Name";
            minSdk = this.options.getStringValue(
                BizOptions.Attribute.MIN_SDK_VERSION, "1.0.0");
            // Non-zero biz ids add a suffix to the key; for example, bizId 2 reads
            // TMOSDK_Version_Name_2. A version below the minimum, which defaults to 1.0.0, only
            // logs a warning.
            versionName =
                this.context.getComponent(SDKFunc.class).readMetaData(
                    (this.bizId == 0) ? tag : tag + '_' + this.bizId);
            if (SDKAndroidTools.ApiLevelUtil.compareLowThanTarget(versionName, minSdk, 3)) {
                Log.w("SDK.FDA.INFO", "当前版本[" + versionName + "]低于最低版本[" + minSdk + "]的限制，请及时更新版本");
            }
        }
        return versionName;
    }

    public final boolean isPrivacyAccepted() {
        return this.options.getBoolValue(SDKOptions.GlobalOptions.Attribute.PRIVACY_POLICY);
    }

    public final String getApiKey() {
        String key;
        key = this.options.getStringValue(SDKOptions.GlobalOptions.Attribute.API_KEY);

        // A non-empty option that differs from the cache is returned without being cached. An
        // empty option, or one equal to the cache, falls back to apiKey, which is read from
        // metadata only while it is null.
        if (!(TextUtils.isEmpty(key) || key.equals(apiKey))) return key;

        if (this.apiKey == null)
            this.apiKey =
                this.context.getComponent(SDKFunc.class)
                    .readMetaData("TencentMapSDK");
        return this.apiKey;
    }

    public final String getSuid() {
        if (!isPrivacyAccepted()) {
            return "";
        }
        if (this.suid == null) {
            SDKFileFinder finder = this.context.getComponent(SDKFileFinder.class);
            FileSharePrefer txPrefer = finder.getFileSharePrefer("txlbs_suid");
            FileSharePrefer libPrefer = finder.getFileSharePrefer("tmosdk_infos");
            String key = "txlbs_key_suid";
            // The legacy txlbs_suid store is checked first. A value found there is copied to
            // tmosdk_infos before the legacy store is deleted, so it survives the move.
            String string = txPrefer.getShareValue(key);
            if (!TextUtils.isEmpty(string)) {
                this.suid = string;
                libPrefer.saveShareValue("key_suid", string);
                txPrefer.deleteShare(this.appContext);
            } else {
                key = "key_suid";
                string = libPrefer.getShareValue(key);
                // When neither store has a value, a fresh uuid is generated and saved, so the same
                // suid comes back on later runs.
                if (TextUtils.isEmpty(string)) {
                    string = this.context
                        .getComponent(SDKFunc.class)
                        .uuid();
                    libPrefer.saveShareValue(key, string);
                }
                this.suid = string;
            }
        }
        return this.suid;
    }

}
