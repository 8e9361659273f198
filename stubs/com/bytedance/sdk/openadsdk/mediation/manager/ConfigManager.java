// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what a config manager offers: the host settings, the network configs and the SDK's
// identity.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdConfig;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdapterConfig;
import com.bytedance.sdk.openadsdk.mediation.core.model.PlatformInfo;
import com.bytedance.sdk.openadsdk.mediation.core.model.SlotConfig;
import com.bytedance.sdk.openadsdk.mediation.network.Net;
import com.bytedance.sdk.openadsdk.mediation.session.AdSession;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public interface ConfigManager {
    AdapterConfig getAdapterConfig(String adapterName);

    long getTimestamp();

    boolean isInitialized();

    void updateConfig(JSONObject config);

    void refresh();

    void clearCache(String cacheKey);

    PlatformInfo getPlatformInfo(String slotId);

    SlotConfig getSlotConfig(String slotId);

    void setAdList(JSONArray list);

    boolean isDebugMode();

    void applyConfig(JSONObject config);

    boolean isReady();

    int getRetryCount();

    int getTimeout();

    String getAppId();

    String getAppName();

    String getAppKey();

    Map<String, String> getExtras();

    boolean isSplashEnabled();

    List<SlotConfig> getAllConfigs();

    void loadAd(Ad ad, AdSession session);

    HashSet<String> getPackageNames();

    String getChannel();

    String getVersion();

    Map<String, AdConfig> getAdConfigs();

    boolean isCacheEnabled();

    boolean isPrivacyAllowed();

    Map<String, Boolean> getPermissions();

    int getPriority();

    String getSdkName();

    void updateExtras(JSONObject extras);

    void setEnabled(boolean enabled) throws Throwable;

    void applyConfigWithFlag(JSONObject config, boolean isNew) throws Throwable;

    void setConfig(JSONObject config);

    boolean isTestMode();

    String getUserAgent();

    boolean isGdprApplicable();

    String getRegion();

    String getCustomData();

    String getLanguage();

    String getDeviceId();

    Net getNetworkClient();

    Map<String, List<String>> getHeaders();
}
