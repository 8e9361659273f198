// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the config manager of the first settings format: everything is read from the host
// settings (ConfigStore).
package com.bytedance.sdk.openadsdk.mediation.config.v1;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdConfig;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdapterConfig;
import com.bytedance.sdk.openadsdk.mediation.core.model.PlatformInfo;
import com.bytedance.sdk.openadsdk.mediation.core.model.SlotConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.ConfigManager;
import com.bytedance.sdk.openadsdk.mediation.network.Net;
import com.bytedance.sdk.openadsdk.mediation.runtime.RuntimeConfig;
import com.bytedance.sdk.openadsdk.mediation.session.AdSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigManagerV1 implements ConfigManager {
    /** The load timeout when the settings give none, in ms. */
    static final int DEFAULT_TIMEOUT = 3000;
    private static final ConfigManagerV1 INSTANCE = new ConfigManagerV1();

    protected ConfigManagerV1() {
    }

    public static ConfigManagerV1 getInstance() {
        return INSTANCE;
    }

    @Override
    public AdapterConfig getAdapterConfig(String adapterName) {
        JSONObject extra = section("adapter_configs").optJSONObject(String.valueOf(adapterName));
        return extra == null ? null : new AdapterConfig(extra);
    }

    @Override
    public long getTimestamp() {
        return ConfigStore.getSettings().optLong("timestamp");
    }

    @Override
    public boolean isInitialized() {
        return ConfigStore.getSettings().has("adn_configs");
    }

    @Override
    public void updateConfig(JSONObject config) {
        applyConfig(config);
    }

    @Override
    public void refresh() {
    }

    @Override
    public void clearCache(String cacheKey) {
    }

    @Override
    public PlatformInfo getPlatformInfo(String slotId) {
        return null;
    }

    @Override
    public SlotConfig getSlotConfig(String slotId) {
        JSONObject slot = section("adn_configs").optJSONObject(String.valueOf(slotId));
        return slot == null ? null : new SlotConfig(slot);
    }

    @Override
    public void setAdList(JSONArray list) {
    }

    @Override
    public boolean isDebugMode() {
        return ConfigStore.getSettings().optBoolean("debug");
    }

    @Override
    public void applyConfig(JSONObject config) {
        ConfigStore.getInstance().setSettings(config);
    }

    @Override
    public boolean isReady() {
        return isInitialized();
    }

    @Override
    public int getRetryCount() {
        return ConfigStore.getSettings().optInt("retry_count");
    }

    @Override
    public int getTimeout() {
        return ConfigStore.getSettings().optInt("timeout", DEFAULT_TIMEOUT);
    }

    @Override
    public String getAppId() {
        return ConfigStore.getSettings().optString("app_id");
    }

    @Override
    public String getAppName() {
        return ConfigStore.getSettings().optString("app_name");
    }

    @Override
    public String getAppKey() {
        return ConfigStore.getSettings().optString("app_key");
    }

    @Override
    public Map<String, String> getExtras() {
        return new HashMap<>();
    }

    @Override
    public boolean isSplashEnabled() {
        return ConfigStore.getSettings().optBoolean("splash_enabled", true);
    }

    @Override
    public List<SlotConfig> getAllConfigs() {
        List<SlotConfig> configs = new ArrayList<>();
        JSONObject networks = section("adn_configs");
        for (Iterator<String> it = networks.keys(); it.hasNext(); ) {
            configs.add(getSlotConfig(it.next()));
        }
        return configs;
    }

    @Override
    public void loadAd(Ad ad, AdSession session) {
    }

    @Override
    public HashSet<String> getPackageNames() {
        return new HashSet<>();
    }

    @Override
    public String getChannel() {
        return ConfigStore.getSettings().optString("channel");
    }

    @Override
    public String getVersion() {
        return ConfigStore.getSettings().optString("version");
    }

    @Override
    public Map<String, AdConfig> getAdConfigs() {
        return new HashMap<>();
    }

    @Override
    public boolean isCacheEnabled() {
        return ConfigStore.getSettings().optBoolean("cached_ad_enabled", true);
    }

    @Override
    public boolean isPrivacyAllowed() {
        return true;
    }

    @Override
    public Map<String, Boolean> getPermissions() {
        return new HashMap<>();
    }

    @Override
    public int getPriority() {
        return ConfigStore.getSettings().optInt("priority");
    }

    @Override
    public String getSdkName() {
        return "PAGMediationSDK";
    }

    @Override
    public void updateExtras(JSONObject extras) {
    }

    @Override
    public void setEnabled(boolean enabled) throws Throwable {
    }

    @Override
    public void applyConfigWithFlag(JSONObject config, boolean isNew) throws Throwable {
        applyConfig(config);
    }

    @Override
    public void setConfig(JSONObject config) {
        applyConfig(config);
    }

    @Override
    public boolean isTestMode() {
        return ConfigStore.getSettings().optBoolean("test_mode");
    }

    @Override
    public String getUserAgent() {
        return System.getProperty("http.agent", "");
    }

    @Override
    public boolean isGdprApplicable() {
        return RuntimeConfig.getInstance().getGdprConsent() != -1;
    }

    @Override
    public String getRegion() {
        return ConfigStore.getSettings().optString("region");
    }

    @Override
    public String getCustomData() {
        return ConfigStore.getSettings().optString("custom_data");
    }

    @Override
    public String getLanguage() {
        return java.util.Locale.getDefault().getLanguage();
    }

    @Override
    public String getDeviceId() {
        return "";
    }

    @Override
    public Net getNetworkClient() {
        return null;
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        return new HashMap<>();
    }

    private static JSONObject section(String key) {
        JSONObject section = ConfigStore.getSettings().optJSONObject(key);
        return section == null ? new JSONObject() : section;
    }
}
