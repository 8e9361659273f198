/*
 * Gives one process-wide entry point for mediation configuration backed by two managers. Init and
 * splash timing calls go to a LegacyConfigManagerImpl. Slot, app and ad configuration calls go to
 * ConfigManagerV2 or ConfigManagerV1, chosen once from the "use_new_sdk_init" setting when the
 * singleton is built. The report methods read timings from the legacy manager and add them to a
 * caller's extras map only when that manager reports init as pending or done.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.config.legacy.LegacyConfigManager;
import com.bytedance.sdk.openadsdk.mediation.config.legacy.LegacyConfigManagerImpl;
import com.bytedance.sdk.openadsdk.mediation.config.v1.ConfigManagerV1;
import com.bytedance.sdk.openadsdk.mediation.config.v2.ConfigManagerV2;
import com.bytedance.sdk.openadsdk.mediation.constants.LoadKeys;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdConfig;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdapterConfig;
import com.bytedance.sdk.openadsdk.mediation.core.model.PlatformInfo;
import com.bytedance.sdk.openadsdk.mediation.core.model.SlotConfig;
import com.bytedance.sdk.openadsdk.mediation.core.settings.MediationSettings;
import com.bytedance.sdk.openadsdk.mediation.network.Net;
import com.bytedance.sdk.openadsdk.mediation.session.AdSession;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 新旧配置管理的调度器：按 use_new_sdk_init 开关选择新或旧的配置实现并将调用委托给 delegate，初始化耗时相关的调用交给 legacyManager
 */
public class MediationConfigManager implements LegacyConfigManager, ConfigManager {
    /**
     * Read once in the constructor, so a later change to the setting does not switch the delegate,
     * because getInstance builds only the first instance.
     */
    private final int useNewSdkInit;
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    private static volatile MediationConfigManager instance;

    private LegacyConfigManager legacyManager;
    /**
     * Fixed at construction; most configuration methods forward here directly, and only
     * applyConfig filters its input.
     */
    private ConfigManager delegate;

    public static MediationConfigManager getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from building two managers.
        if (instance == null) {
            synchronized (MediationConfigManager.class) {
                if (instance == null) {
                    instance = new MediationConfigManager();
                }
            }
        }
        return instance;
    }


    private MediationConfigManager() {
        // Any nonzero value selects the V2 back end, and the default 0 selects V1.
        useNewSdkInit = MediationSettings.getInstance().getInt("use_new_sdk_init", 0);
        legacyManager = new LegacyConfigManagerImpl();
        delegate = isNewSdkEnabled() ? ConfigManagerV2.getInstance() : ConfigManagerV1.getInstance();
    }

    public boolean isNewSdkEnabled() {
        return useNewSdkInit != 0;
    }

    @Override
    public void markLoaded(String key) {
        // Load marks go to the legacy manager, which also answers the pending and done checks used
        // by the report methods.
        legacyManager.markLoaded(key);
    }

    /**
     * If init is pending, INIT_KEY is marked loaded first and then the duration is written under
     * "call_init_method_duration"; if init is done, only the duration is written; otherwise extra
     * is untouched. getInstance returns this same object, since the private constructor is only
     * reached through it.
     */
    public void reportCallInitDuration(Map<String, Object> extra) {
        if (getInstance().isCallInitPending()) {
            getInstance().markLoaded(LoadKeys.INIT_KEY);
            extra.put("call_init_method_duration", getInstance().getCallInitDuration());
        } else if (getInstance().isCallInitDone()) {
            extra.put("call_init_method_duration", getInstance().getCallInitDuration());
        }
    }

    @Override
    public boolean isCallInitPending() {
        return legacyManager.isCallInitPending();
    }

    @Override
    public boolean isCallInitDone() {
        return legacyManager.isCallInitDone();
    }

    /**
     * Unlike the other two report methods, this one never marks INIT_KEY loaded; it writes
     * "init_splash_request_duration" in both the pending and done cases.
     */
    public void reportSplashRequestDuration(Map<String, Object> extra) {
        if (getInstance().isCallInitPending()) {
            extra.put("init_splash_request_duration", getInstance().getSplashRequestDuration());
        } else if (getInstance().isCallInitDone()) {
            extra.put("init_splash_request_duration", getInstance().getSplashRequestDuration());
        }
    }

  /**
   * Follows the same shape as reportCallInitDuration: a pending init is marked loaded under
   * INIT_KEY before "init_splash_fill_duration" is written.
   */
  public void reportSplashFillDuration(Map<String, Object> extra) {
        if (getInstance().isCallInitPending()) {
            getInstance().markLoaded(LoadKeys.INIT_KEY);
            extra.put("init_splash_fill_duration", getInstance().getSplashFillDuration());
        } else if (getInstance().isCallInitDone()) {
            extra.put("init_splash_fill_duration", getInstance().getSplashFillDuration());
        }
    }

    @Override
    public long getCallInitDuration() {
        return legacyManager.getCallInitDuration();
    }

    @Override
    public long getSplashRequestDuration() {
        return legacyManager.getSplashRequestDuration();
    }

    @Override
    public long getSplashFillDuration() {
        return legacyManager.getSplashFillDuration();
    }

    @Override
    public void startInit() {
        // Starting and stopping init timing belong to the legacy manager, whichever delegate is
        // active.
        legacyManager.startInit();
    }

    @Override
    public void stopInit() {
        legacyManager.stopInit();
    }

    @Override
    public AdapterConfig getAdapterConfig(String adapterName) {
        // Adapter, platform and slot lookups reach the back end picked at construction, so results
        // follow whichever of V1 or V2 was chosen.
        return delegate.getAdapterConfig(adapterName);
    }

    public boolean isAdEnabled(String slotId) {
        // A slot with no config counts as disabled, so an unknown slot id gives false.
        SlotConfig slotConfig = getSlotConfig(slotId);
        return slotConfig != null && slotConfig.isEnabled();
    }

    @Override
    public long getTimestamp() {
        return delegate.getTimestamp();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public void updateConfig(JSONObject config) {
        delegate.updateConfig(config);
    }

    @Override
    public void refresh() {
        delegate.refresh();
    }

    @Override
    public void clearCache(String cacheKey) {
        delegate.clearCache(cacheKey);
    }

    @Override
    public PlatformInfo getPlatformInfo(String slotId) {
        return delegate.getPlatformInfo(slotId);
    }

    @Override
    public SlotConfig getSlotConfig(String slotId) {
        return delegate.getSlotConfig(slotId);
    }

    @Override
    public void setAdList(JSONArray list) {
        delegate.setAdList(list);
    }

    @Override
    public boolean isDebugMode() {
        return delegate.isDebugMode();
    }

    @Override
    public void applyConfig(JSONObject config) {
        // A null config is dropped here and never reaches the delegate, whereas setConfig and
        // updateConfig forward whatever they receive.
        if (config != null) {
            delegate.applyConfig(config);
        }
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public int getRetryCount() {
        return delegate.getRetryCount();
    }

    @Override
    public int getTimeout() {
        return delegate.getTimeout();
    }

    @Override
    public String getAppId() {
        return delegate.getAppId();
    }

    @Override
    public String getAppName() {
        return delegate.getAppName();
    }

    @Override
    public String getAppKey() {
        return delegate.getAppKey();
    }

    @Override
    public Map<String, String> getExtras() {
        return delegate.getExtras();
    }

    @Override
    public boolean isSplashEnabled() {
        return delegate.isSplashEnabled();
    }

    @Override
    public List<SlotConfig> getAllConfigs() {
        return delegate.getAllConfigs();
    }

    @Override
    public void loadAd(Ad adParams, AdSession callback) {
        // Ad loading is handed to the selected back end together with the session callback;
        // nothing here observes the result.
        delegate.loadAd(adParams, callback);
    }

    @Override
    public HashSet<String> getPackageNames() {
        return delegate.getPackageNames();
    }

    @Override
    public String getChannel() {
        return delegate.getChannel();
    }

    @Override
    public String getVersion() {
        return delegate.getVersion();
    }

    @Override
    public Map<String, AdConfig> getAdConfigs() {
        return delegate.getAdConfigs();
    }

    @Override
    public boolean isCacheEnabled() {
        return delegate.isCacheEnabled();
    }

    @Override
    public boolean isPrivacyAllowed() {
        return delegate.isPrivacyAllowed();
    }

    @Override
    public Map<String, Boolean> getPermissions() {
        return delegate.getPermissions();
    }

    @Override
    public int getPriority() {
        return delegate.getPriority();
    }

    @Override
    public String getSdkName() {
        return delegate.getSdkName();
    }

    @Override
    public void updateExtras(JSONObject extras) {
        delegate.updateExtras(extras);
    }

    @Override
    public void setEnabled(boolean enabled) throws Throwable {
        // Any Throwable from the delegate propagates unchanged to the caller.
        delegate.setEnabled(enabled);
    }

    @Override
    public void applyConfigWithFlag(JSONObject config, boolean isNew) throws Throwable {
        // Reaches the same back end as applyConfig but without its null check; the isNew flag and
        // any Throwable pass straight through.
        delegate.applyConfigWithFlag(config, isNew);
    }

    @Override
    public void setConfig(JSONObject config) {
        delegate.setConfig(config);
    }

    @Override
    public boolean isTestMode() {
        return delegate.isTestMode();
    }

    @Override
    public String getUserAgent() {
        return delegate.getUserAgent();
    }

    @Override
    public boolean isGdprApplicable() {
        return delegate.isGdprApplicable();
    }

    @Override
    public String getRegion() {
        return delegate.getRegion();
    }

    @Override
    public String getCustomData() {
        return delegate.getCustomData();
    }

    @Override
    public String getLanguage() {
        return delegate.getLanguage();
    }

    @Override
    public String getDeviceId() {
        return delegate.getDeviceId();
    }

    @Override
    public Net getNetworkClient() {
        return delegate.getNetworkClient();
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        return delegate.getHeaders();
    }
}
