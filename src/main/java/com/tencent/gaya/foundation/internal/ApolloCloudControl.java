/*
 * Provides the cloud-control component. It builds init parameters from SDK info, stored values and
 * debug overrides. It picks a backend host for the current environment and queues a pre-init task
 * and then an init task on the work handler. Configs are read by key, first from an in-memory
 * string map and then from persisted storage; both stores are kept per environment and created on
 * first use. The started flag blocks a repeat init, and initialized is set only when the init
 * callback fires. onCreated must run first, because it creates the context, components, handlers
 * and cache maps that the other methods read.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.tools.Config;
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;
import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.net.task.HostConfig;
import apollo.InitTask;
import apollo.PreInitTask;
import app.net.task.ServiceProvider;
import callback.InitCallback;

@SDKCompRefer(interfaceCls = SDKCloudControl.class)
public class ApolloCloudControl extends StatelessComponent implements SDKCloudControl, ServiceProvider {
    private static final String TAG = "apollo-GayaApollo";
    private Context context;

    private ApolloComponents components;

    private ApolloHandlers handlers;

    /**
     * Set as soon as init begins, before any queued task has run; it blocks a second init and is
     * reset only by destroy.
     */
    private boolean started = false;

    /**
     * Becomes true only from the init callback, so it stays behind started until the posted
     * InitTask reports back.
     */
    private boolean initialized;

    /**
     * Keyed by environment name; getPrefs adds an entry the first time an environment is used, and
     * no code here removes entries.
     */
    private Map<String, EnvCache> envCaches;

    /**
     * Keyed by environment name like envCaches; getNetConfig fills it on demand, and
     * clearConfigCaches empties each map but keeps the entries.
     */
    private Map<String, LockedStringMap> configCaches;

    /**
     * Starts as the product environment; setEnv changes which caches are used right away and which
     * host is chosen at the next init.
     */
    private String env = SDKCloudControl.ApolloEnv.ENVIRONMENT_PRODUCT;

    private HostConfig hostConfig;

    private String debugGuid;
    private String debugBundleId;
    private String debugBaseSdkVersion;

    private static final String INIT_PARAM_PREFS = "apollo_init_param";

    /**
     * Reads a value saved by setInitParam; a key that was never set yields an empty string, so the
     * matching extended param is sent empty rather than left out.
     */
    private String getInitParam(String key) {
        return context.getSharedPreferences(INIT_PARAM_PREFS, Context.MODE_PRIVATE)
                .getString(key, "");
    }

    /**
     * Persisted with apply, which writes in the background; the values are read only when init
     * builds its parameters, so they must be set before init to be included.
     */
    @Override
    public void setInitParam(String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(INIT_PARAM_PREFS, Context.MODE_PRIVATE)
                .edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Runs once per start: the first call sets started and queues the work, and later calls only
     * log and return until destroy clears the flag. The work is posted to a handler, so this
     * returns before initialization finishes.
     */
    @Override
    public void init(Context appContext, SDKCloudControl.InitListener onInitListener) {
        if (!started) {
            started = true;
        } else {
            ApolloLog.info(TAG, "apollo is already started");
            return;
        }

        SDKCloudControl.InitParams initParams = new SDKCloudControl.InitParams();

        // The SDK SUID is the default guid; with no SDKInfo component and no debug guid, guid
        // stays unset.
        SDKInfo sdkInfo = mBizContext.getComponent(SDKInfo.class);
        if (sdkInfo != null) {
            initParams.guid = sdkInfo.getSdkSUID();
        }

        if (this.debugGuid != null) {
            ApolloLog.info(TAG, "user debug guid:" + this.debugGuid);
            initParams.guid = this.debugGuid;
        }

        initParams.platform = "Android";

        //尝试获取额外参数
        HashMap<String, String> extendParam = new HashMap<String, String>();
        extendParam.put("map_sdk_version", getInitParam("INIT_PARAM_MAP_SDK_VERSION"));
        extendParam.put("nav_sdk_version", getInitParam("INIT_PARAM_NAV_SDK_VERSION"));
        extendParam.put("base_sdk_version", "0.5.7");
        extendParam.put("map_sdk_apikey", getInitParam("INIT_PARAM_MAP_SDK_KEY"));
        extendParam.put("nav_sdk_apikey", getInitParam("INIT_PARAM_NAV_SDK_KEY"));
        extendParam.put("nav_device_id", getInitParam("INIT_PARAM_NAV_DEVICE_ID"));
        // The bundle id comes from the context captured in onCreated. The debug values below are
        // put after the defaults and replace them, e.g. a debug bundle id replaces the package
        // name.
        extendParam.put("bundle_id", context.getPackageName());
        if (this.debugBundleId != null) {
            extendParam.put("bundle_id", this.debugBundleId);
        }
        if (this.debugBaseSdkVersion != null) {
            extendParam.put("base_sdk_version", this.debugBaseSdkVersion);
        }
        initParams.extendParam = extendParam;

        initParams.environment = env;
        // Wraps the caller's listener so that initialized is set before the caller is told,
        // whatever status code comes back; a null caller listener is allowed.
        SDKCloudControl.InitListener initListener = new SDKCloudControl.InitListener() {
            @Override
            public void onInitialized(int i, String s) {
                markInitialized();
                if (onInitListener != null) {
                    onInitListener.onInitialized(i, s);
                }
            }
        };

        // pick the backend host for the selected environment
        if (SDKCloudControl.ApolloEnv.ENVIRONMENT_PRODUCT.equals(initParams.environment)) {
            // Any environment other than product or test leaves the host as it was.
            components.provider.getHostConfig().host = "config.host.example";
        } else if (SDKCloudControl.ApolloEnv.ENVIRONMENT_TEST.equals(initParams.environment)) {
            components.provider.getHostConfig().host = "config-preview.host.example";
        }
        // The pre-init task is queued ahead of InitTask on the same work handler.
        components.provider.getStorage().workHandler.post(new PreInitTask(components, null, 0));
        InitCallback initCallback = new InitCallback(initListener, 1);
        components.provider.getStorage().workHandler.post(new InitTask(components, initParams, initCallback, 0));
    }

    private void markInitialized() {
        initialized = true;
    }

    /**
     * These static accessors let InitRunnable read the owner's private started flag and context.
     */
    public static boolean isStarted(ApolloCloudControl control) {
        return control.started;
    }

    public static Context getAppContext(ApolloCloudControl control) {
        return control.context;
    }

    private SDKCloudControl.InitParams buildInitParams() {
        SDKCloudControl.InitParams initParams = new SDKCloudControl.InitParams();

        SDKInfo sdkInfo = mBizContext.getComponent(SDKInfo.class);
        if (sdkInfo != null) {
            initParams.guid = sdkInfo.getSdkSUID();
        }

        if (this.debugGuid != null) {
            ApolloLog.info(TAG, "user debug guid:" + this.debugGuid);
            initParams.guid = this.debugGuid;
        }

        initParams.platform = "Android";

        //尝试获取额外参数
        HashMap<String, String> extendParam = new HashMap<String, String>();
        extendParam.put("map_sdk_version", getInitParam("INIT_PARAM_MAP_SDK_VERSION"));
        extendParam.put("nav_sdk_version", getInitParam("INIT_PARAM_NAV_SDK_VERSION"));
        extendParam.put("base_sdk_version", "0.5.7");
        extendParam.put("map_sdk_apikey", getInitParam("INIT_PARAM_MAP_SDK_KEY"));
        extendParam.put("nav_sdk_apikey", getInitParam("INIT_PARAM_NAV_SDK_KEY"));
        extendParam.put("nav_device_id", getInitParam("INIT_PARAM_NAV_DEVICE_ID"));
        extendParam.put("bundle_id", context.getPackageName());
        if (this.debugBundleId != null) {
            extendParam.put("bundle_id", this.debugBundleId);
        }
        if (this.debugBaseSdkVersion != null) {
            extendParam.put("base_sdk_version", this.debugBaseSdkVersion);
        }
        initParams.extendParam = extendParam;

        initParams.environment = env;

        return initParams;
    }

    public ApolloCloudControl() {
        ApolloLog.debug(TAG, "GayaApollo constructor");
    }

    /**
     * Posts the init to the init handler instead of running it here. InitRunnable checks started
     * again when it runs, so several posts made before init begins lead to one init.
     */
    private void startInitIfNeeded() {
        if (!started) {
            handlers.initHandler.post(new InitRunnable(this));
        }
    }

    @Override
    public void clearData() {
        if (!initialized) {
            ApolloLog.warn(TAG, "apollo is not initialized");
        }
        components.provider.getNetConfig().clearCache();
        components.provider.getPrefs().clear();
    }

    private synchronized void clearEnvCaches() {
        Set<Map.Entry<String, EnvCache>> set = envCaches.entrySet();
        Iterator<Map.Entry<String, EnvCache>> iterator = set.iterator();

        EnvCache envCache;
        while (iterator.hasNext()) {
            Map.Entry<String, EnvCache> envCacheEntry = iterator.next();
            envCache = envCacheEntry.getValue();
            if (envCache != null) {
                envCache.clear();
            }
        }
    }

    @Override
    public void destroy() {
        if (!initialized) {
            return;
        }
        clearConfigCaches();
        started = false;
        initialized = false;
    }

    private synchronized void clearConfigCaches() {
        Set<Map.Entry<String, LockedStringMap>> set = configCaches.entrySet();
        Iterator<Map.Entry<String, LockedStringMap>> iterator = set.iterator();

        LockedStringMap stringMap;
        while (iterator.hasNext()) {
            Map.Entry<String, LockedStringMap> envCacheEntry = iterator.next();
            stringMap = envCacheEntry.getValue();
            if (stringMap != null) {
                stringMap.clearCache();
            }
        }
    }

    @Override
    public Config getConfig(String commonParam, String appId, String symbol) {

        // Starts background init on first use but does not wait for it, so an early call sees only
        // what is already in memory or storage.
        startInitIfNeeded();

        if (!initialized) {
            ApolloLog.info(TAG, "apollo is not initialized");
        }

        // memory cache first, then persisted storage
        String configKey = ConfigKeys.build(commonParam, appId, symbol);
        // A memory hit wins over storage; a storage hit is returned without being copied into the
        // memory map.
        String cachedConfig = components.provider.getNetConfig().getValue(configKey);
        if (cachedConfig != null) {
            ApolloLog.verbose("apollo-ApolloManager",
                    "got config from memory cache. configKey:" + configKey + " configData:" + cachedConfig
                            + " env:" + components.provider.getSdkName());
            return new ApolloConfig(cachedConfig);
        }
        String storedConfig = components.provider.getPrefs().readConfig(commonParam, appId, symbol);
        if (storedConfig != null) {
            ApolloLog.verbose("apollo-ApolloManager",
                    "got config from storage. configKey:" + configKey + " configData:" + storedConfig
                            + " env:" + components.provider.getSdkName());
            return new ApolloConfig(storedConfig);
        }
        ApolloLog.verbose("apollo-ApolloManager",
                "got empty config. configKey:" + configKey + " env:" + components.provider.getSdkName());
        // When neither store has the key, an empty config is returned rather than null.
        return new ApolloConfig();
    }

    @Override
    public final String getSdkName() {
        // Returns the environment string, which is also the env value printed in getConfig's log
        // lines.
        return env;
    }


    @Override
    public final ApolloHandlers getStorage() {
        return handlers;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final synchronized LockedStringMap getNetConfig() {
        String env = this.env;
        LockedStringMap cache = configCaches.get(env);
        if (cache == null) {
            cache = new LockedStringMap();
            configCaches.put(env, cache);
        }
        return cache;
    }

    @Override
    public final synchronized EnvCache getPrefs() {
        String env = this.env;
        EnvCache cache = envCaches.get(env);
        if (cache == null) {
            cache = new EnvCache(this, env);
            envCaches.put(env, cache);
        }
        return cache;
    }

    @Override
    public final HostConfig getHostConfig() {
        return this.hostConfig;
    }

    @Override
    public final BizContext getBizContext() {
        return mBizContext;
    }

    @Override
    public void onCreated(SDKContext parent) {
        super.onCreated(parent);
        ApolloLog.debug(TAG, "GayaApollo onCreated");
        this.context = mContext;
        components = new ApolloComponents(this);
        hostConfig = new HostConfig(this);
        handlers = new ApolloHandlers();
        configCaches = new HashMap<>();
        envCaches = new HashMap<>();
    }

    @Override
    public void setEnv(String env) {
        this.env = env;
    }

    @Override
    public void setDebugGuid(String guid) {
        this.debugGuid = guid;
    }

    @Override
    public void setDebugBundleId(String bundle) {
        this.debugBundleId = bundle;
    }

    @Override
    public void setDebugBaseSDKVersion(String baseSDKVersion) {
        this.debugBaseSdkVersion = baseSDKVersion;
    }
}
