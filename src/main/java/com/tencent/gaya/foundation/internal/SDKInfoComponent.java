/*
 * Answers SDK, app and device queries for the SDKInfo interface, using a SdkInfoHolder created in
 * onCreated, so every holder-based getter needs onCreated to have run first. Most values are
 * computed on first use and cached on the holder. Density, resolution and the DUID are kept in
 * static fields, so one computed value serves every instance. Device queries are gated on
 * isPrivacyAccepted and return neutral defaults until then. Configurable values come from
 * BizOptions first and then from manifest metadata. The DUID is migrated from legacy storage, read
 * from preferences or fetched through DuidFetcher, and every path that exposes it hashes it with
 * MD5.
 */
package com.tencent.gaya.foundation.internal;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.models.info.AndroidSystem;
import com.tencent.gaya.foundation.api.comps.service.net.NetUtil;
import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.foundation.api.comps.tools.SDKFunc;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.foundation.api.comps.tools.files.FileSharePrefer;
import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;
import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.tools.MD5Tool;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.gaya.framework.tools.TextUtils;
import com.tencent.tencentmap.mapsdk.maps.model.LocationRegion;

import app.net.task.SdkInfoHolder;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;

@SDKCompRefer(interfaceCls = SDKInfo.class,
        optionsClasses = SDKInfoOptions.class)
public class SDKInfoComponent extends StatelessComponent implements SDKInfo {
    private SdkInfoHolder cache;

    /**
     * 作用，当区域发生变化时更新。
     */
    private final LocationRegion.LocationRegionChangedListener locationRegionListener = (prev, current) -> {
        getSdkContext(this)
                .getComponent(SDKLog.class)
                .i(LogTags.LOCATOR, "onLocationRegionChanged prev:" + prev + " current:" + current);
        setLocationRegion(this, current);
    };
    private LocationRegion locationRegion;


    @Override
    public float getDeviceDensity() {
        SdkInfoHolder holder = cache;
        // Before privacy acceptance this returns 0 without touching resources; -1 marks the static
        // density as not yet read.
        if (!holder.isPrivacyAccepted()) {
            return 0.0F;
        }
        if (SdkInfoHolder.density == -1.0F) {
            SdkInfoHolder.density = holder.context.getResources().getDisplayMetrics().density;
        }
        return SdkInfoHolder.density;
    }

    @Override
    public String getDeviceModel() {
        cache.isPrivacyAccepted();
        return "";
    }

    @Override
    public Bundle getExtra() {
        return getSdkContext(this)
                .getOptions()
                .getValue(
                        SDKInfo.Options.Attribute.EXTRA_DATA,
                        Bundle.class
                );
    }

    @Override
    public LocationRegion getLocationRegion() {
        return locationRegion;
    }

    @Override
    public LocationRegion.LocationRegionChangedListener getLocationRegionChangedListener() {
        return locationRegionListener;
    }


    @Override
    public String getAppName() {
        SdkInfoHolder holder = cache;
        // Null means not yet computed. The label falls back to fixed text and is URL-encoded, so
        // "My App" becomes "My+App". An encoding failure stores an empty string, which is non-null
        // and so is not retried.
        if (holder.appName == null) {
            PackageManager packageManager = holder.context.getPackageManager();
            ApplicationInfo info = null;
            try {
                info = packageManager.getApplicationInfo(holder.context.getPackageName(),
                        PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            CharSequence label = info != null ? info.loadLabel(packageManager) : "can't find app name";
            String encodedName = "";
            try {
                encodedName = URLEncoder.encode(label.toString(), "utf-8");
            } catch (Exception ignored) {
            }
            holder.appName = encodedName;
        }
        return holder.appName;
    }

    @Override
    public String getAppPackage() {
        SdkInfoHolder holder = cache;
        if (holder.appPackage == null) {
            holder.appPackage = holder.context.getPackageName();
        }
        return holder.appPackage;
    }

    @Override
    public String getAppVersion() {
        SdkInfoHolder holder = cache;
        if (holder.appVersion == null) {
            String version;
            try {
                PackageInfo packageInfo = holder.context.getPackageManager()
                        .getPackageInfo(holder.context.getPackageName(), 0);
                // A versionName of "1.2" with versionCode 5 yields "1.2.5"; a failure stores an
                // empty string, and because only null triggers a lookup it is kept.
                version = packageInfo.versionName + "." + packageInfo.versionCode;
            } catch (Exception e) {
                e.printStackTrace();
                version = "";
            }
            holder.appVersion = version;
        }
        return holder.appVersion;
    }

    @Override
    public String getDeviceResolution() {
        SdkInfoHolder holder = cache;
        boolean accepted = holder.isPrivacyAccepted();
        String resolution = "";
        if (accepted) {
            // Read once into a static field in widthPixels*heightPixels form, such as "1080*2400";
            // if reading throws, the empty string is cached instead. Without privacy acceptance
            // the result is empty and nothing is cached.
            if (SdkInfoHolder.resolution == null) {
                try {
                    DisplayMetrics displayMetrics = holder.context.getResources().getDisplayMetrics();
                    resolution = displayMetrics.widthPixels + "*" + displayMetrics.heightPixels;
                } catch (Exception ignored) {
                }
                SdkInfoHolder.resolution = resolution;
            }
            resolution = SdkInfoHolder.resolution;
        }
        return resolution;
    }

    @Override
    public String getPlatform() {
        return getSdkContext(this)
                .getOptions()
                .getStringValue(
                        SDKInfo.Options.Attribute.PLATFORM,
                        "androidsdk");
    }

    @Override
    public String getSdkApiKey() {
        return cache.getApiKey();
    }

    @Override
    public String getSdkBuildType() {
        SdkInfoHolder holder = cache;
        // The check is for empty, not null, so an empty metadata result is looked up again on the
        // next call. A metaIndex of 2 reads the key "TMOSDK_Build_Type_2".
        if (TextUtils.isEmpty(holder.buildType)) {
            holder.buildType = holder.options.getStringValue(SDKInfo.Options.Attribute.BUILD_TYPE);
            if (TextUtils.isEmpty(holder.buildType)) {
                holder.buildType = holder.sdkContext.getComponent(SDKFunc.class)
                        .readMetaData(holder.metaIndex != 0
                                ? "TMOSDK_Build_Type_" + holder.metaIndex : "TMOSDK_Build_Type");
            }
        }
        return holder.buildType;
    }

    @Override
    public String getSdkDUID() {
        return getSdkDUID(false);
    }

    @Override
    public String getSdkDUID(boolean forceRefresh) {
        SdkInfoHolder holder = cache;
        String result;
        if (!holder.isPrivacyAccepted()) {
            result = "";
        } else {
            // The static value is filled at most once per process from three sources in order: the
            // legacy preference, the stored preference, then a fetch.
            if (SdkInfoHolder.duid == null) {
                SDKFileFinder fileFinder = holder.sdkContext.getComponent(SDKFileFinder.class);
                FileSharePrefer legacyPrefer = fileFinder.getFileSharePrefer("txlbs_duid");
                FileSharePrefer infoPrefer = fileFinder.getFileSharePrefer("tmosdk_infos");
                String legacyDuid = legacyPrefer.getShareValue("txlbs_key_duid");
                // The legacy value is copied into tmosdk_infos and the legacy file is deleted, so
                // later runs read only the new store.
                if (!TextUtils.isEmpty(legacyDuid)) {
                    // 迁移旧存储中的 DUID
                    SdkInfoHolder.duid = legacyDuid;
                    infoPrefer.saveShareValue("key_duid", legacyDuid);
                    legacyPrefer.deleteShare(holder.context);
                } else {
                    String savedDuid = infoPrefer.getShareValue("key_duid");
                    if (TextUtils.isEmpty(savedDuid)) {
                        // Blocks for up to two seconds. A non-empty value is saved both by the
                        // inner callback and after the return, and duidCallback receives the
                        // fetched value even when it is empty.
                        if (forceRefresh) {
                            // 同步等待获取结果
                            String fetched = holder.duidFetcher.fetchOaidSync(holder.context, value -> {
                                if (!TextUtils.isEmpty(value)) {
                                    infoPrefer.saveShareValue("key_duid", value);
                                }
                            });
                            if (!TextUtils.isEmpty(fetched)) {
                                infoPrefer.saveShareValue("key_duid", fetched);
                                SdkInfoHolder.duid = fetched;
                            }
                            Streams.Callback<String> callback = holder.duidCallback;
                            if (callback != null) {
                                callback.callback(fetched);
                            }
                        } else {
                            // 异步获取，结果到达时保存并回调
                            holder.duidFetcher.fetchOaid(holder.context, value -> {
                                if (!TextUtils.isEmpty(value)) {
                                    infoPrefer.saveShareValue("key_duid", value);
                                    SdkInfoHolder.duid = value;
                                }
                                Streams.Callback<String> callback = holder.duidCallback;
                                if (callback != null) {
                                    callback.callback(value);
                                }
                            });
                        }
                    } else {
                        // A stored value also reaches duidCallback, but only on this first load,
                        // because later calls find the static duid already set.
                        SdkInfoHolder.duid = savedDuid;
                        Streams.Callback<String> callback = holder.duidCallback;
                        if (callback != null) {
                            callback.callback(savedDuid);
                        }
                    }
                }
            }
            result = SdkInfoHolder.duid;
        }
        // The hash is returned rather than the raw identifier; notifyDuid hashes the same way, so
        // callback receivers and callers see matching values.
        return MD5Tool.md5(result);
    }

    @Override
    public String getSdkFlavor() {
        SdkInfoHolder holder = cache;
        if (TextUtils.isEmpty(holder.flavor)) {
            holder.flavor = holder.options.getStringValue(SDKInfo.Options.Attribute.FLAVOR);
            if (TextUtils.isEmpty(holder.flavor)) {
                holder.flavor = holder.sdkContext.getComponent(SDKFunc.class)
                        .readMetaData(holder.metaIndex != 0
                                ? "TMOSDK_Flavor_" + holder.metaIndex : "TMOSDK_Flavor");
            }
        }
        return holder.flavor;
    }

    @Override
    public String getSdkRepoVersion() {
        return getSdkContext(this)
                .getOptions()
                .getStringValue(
                        SDKInfo.Options.Attribute.REPO,
                        ""
                );
    }

    @Override
    public String getSdkSUID() {
        return MD5Tool.md5(cache.getSuid());
    }

    @Override
    public String getSdkVersion() {
        return cache.getVersionName();
    }

    @Override
    public String getSdkVersionCode() {
        SdkInfoHolder holder = cache;
        if (TextUtils.isEmpty(holder.versionCode)) {
            // -1 marks an unset option: a configured 12 yields "12", otherwise the
            // TMOSDK_Version_Code metadata key is read, with an index suffix when metaIndex is
            // non-zero.
            int intValue = holder.options.getValue(SDKInfo.Options.Attribute.VERSION_CODE, int.class,
                    Integer.valueOf(-1)).intValue();
            String code;
            if (intValue == -1) {
                code = "";
            } else {
                code = String.valueOf(intValue);
            }
            holder.versionCode = code;
            if (TextUtils.isEmpty(code)) {
                holder.versionCode = holder.sdkContext.getComponent(SDKFunc.class)
                        .readMetaData(holder.metaIndex != 0
                                ? "TMOSDK_Version_Code_" + holder.metaIndex : "TMOSDK_Version_Code");
            }
        }
        return holder.versionCode;
    }

    @Override
    public String getSdkVersionName() {
        return cache.getVersionName();
    }

    @Override
    public boolean isSupportDUID() {
        // Reflects the last vendor answer; it is true before any fetch has completed.
        return cache.duidFetcher.supported;
    }

    @Override
    public void setDuidCallback(Streams.Callback<String> callback) {
        if (callback != null) {
            // A weak reference, so the holder does not keep the caller's callback alive; once it
            // is collected, notifications stop. A null argument leaves any earlier callback in
            // place.
            WeakReference<Streams.Callback<String>> reference = new WeakReference<>(callback);
            cache.duidCallback = value -> notifyDuid(reference, value);
        }
    }

    @Override
    public int getSystemGLEsVersion() {
        SdkInfoHolder holder = cache;
        // -1 marks the value as not read; 65537 is 0x00010001, with the major version in the upper
        // 16 bits and the minor version in the lower 16 bits.
        if (holder.glEsVersion == -1) {
            ConfigurationInfo deviceConfigurationInfo = ((ActivityManager) holder.context
                    .getSystemService("activity")).getDeviceConfigurationInfo();
            // 取不到时默认 OpenGL ES 1.1
            holder.glEsVersion = deviceConfigurationInfo != null ? deviceConfigurationInfo.reqGlEsVersion : 65537;
        }
        return holder.glEsVersion;
    }

    @Override
    public AndroidSystem.NetworkType getSystemNetType() {
        SdkInfoHolder holder = cache;
        // Before privacy acceptance this reports NET_UNKNOWN without querying the network state.
        if (!holder.isPrivacyAccepted()) {
            return AndroidSystem.NetworkType.NET_UNKNOWN;
        }
        return NetUtil.getNetworkType(holder.context);
    }

    @Override
    public String getSystemUserAgent() {
        return "androidsdk";
    }

    @Override
    public int getSystemVersion() {
        if (!cache.isPrivacyAccepted()) {
            return 0;
        }
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getUserApiKey() {
        // An API_KEY option overrides the holder's key.
        return getSdkContext(this)
                .getOptions()
                .getStringValue(
                        SDKInfo.Options.Attribute.API_KEY,
                        cache.getApiKey()
                );
    }

    @Override
    public String getUserApiKey2() {
        return getSdkContext(this)
                .getOptions()
                .getStringValue(
                        SDKInfo.Options.Attribute.API_KEY2
                );
    }

    @Override
    public String getUserAppID() {
        BizOptions options = getSdkContext(this).getOptions();
        SdkInfoHolder holder = cache;
        // Fills the same cached package name as getAppPackage, which serves as the default when no
        // APP_ID option is set.
        if (holder.appPackage == null) {
            holder.appPackage = holder.context.getPackageName();
        }
        return options.getStringValue(
                SDKInfo.Options.Attribute.APP_ID,
                holder.appPackage
        );
    }

    @Override
    public String getUserAppID2() {
        return getSdkContext(this)
                .getOptions()
                .getStringValue(
                        SDKInfo.Options.Attribute.APP_ID2
                );
    }

    @Override
    public String getUserID() {
        // The fallback is the unhashed SUID, unlike getSdkSUID, which hashes it.
        return getSdkContext(this).getOptions().getStringValue(
                SDKInfo.Options.Attribute.USE_ID,
                cache.getSuid()
        );
    }

    @Override
    public int[] getWindowDisplaySize() {
        SdkInfoHolder holder = cache;
        // Computed once from the default display and kept, so later display changes are not
        // reflected.
        if (holder.windowSize == null) {
            WindowManager windowManager = (WindowManager) holder.context.getSystemService("window");
            int[] size = new int[2];
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            size[0] = point.x;
            size[1] = point.y;
            holder.windowSize = size;
        }
        return holder.windowSize;
    }

    @Override
    public int getWindowHeight() {
        return cache.getScreenHeight();
    }

    @Override
    public int getWindowPixels() {
        // For example, 1080 by 2400 gives 2592000; the product is computed in int.
        return cache.getScreenWidth() * cache.getScreenHeight();
    }

    @Override
    public int getWindowWidth() {
        return cache.getScreenWidth();
    }

    @Override
    public void onCreated(SDKContext sdkContext) {
        super.onCreated(sdkContext);

        cache = new SdkInfoHolder(sdkContext);
    }

    @Override
    public boolean isPrivacyProtection() {
        return cache.isPrivacyAccepted();
    }

    /**
     * These static accessors let the listener lambda reach the inherited SDK context and set the
     * region field.
     */
    public static SDKContext getSdkContext(SDKInfoComponent component) {
        return component.mSDKContext;
    }

    public static LocationRegion setLocationRegion(SDKInfoComponent component, LocationRegion region) {
        component.locationRegion = region;
        return region;
    }

    private static void notifyDuid(WeakReference<Streams.Callback<String>> reference, String duid) {
        Streams.Callback<String> callback = reference.get();
        if (callback != null) {
            // Hashes before delivery so receivers get the same form getSdkDUID returns; if the
            // referent has been collected, nothing is called.
            callback.callback(MD5Tool.md5(duid));
        }
    }

}
