// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the host's feature switches, read from its settings.
package com.bytedance.sdk.openadsdk.mediation.core;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

import org.json.JSONObject;

public final class AdnConfigRegistry {
    private static final AdnConfigRegistry INSTANCE = new AdnConfigRegistry();

    private AdnConfigRegistry() {
    }

    public static AdnConfigRegistry getInstance() {
        return INSTANCE;
    }

    /** True once the host has settings with network configs. */
    public boolean isInitialized() {
        return ConfigStore.getSettings().has("adn_configs");
    }

    /** True when the settings give the slot this ad type (under "slots"). */
    public boolean isSlotTypeMatched(String slotId, int adType) {
        JSONObject slots = ConfigStore.getSettings().optJSONObject("slots");
        JSONObject slot = slots == null || slotId == null ? null : slots.optJSONObject(slotId);
        return slot != null && slot.optInt("ad_type") == adType;
    }

    public boolean isCachedAdEnabled() {
        return ConfigStore.getSettings().optBoolean("cached_ad_enabled", true);
    }

    public boolean isPreloadAdEnabled() {
        return ConfigStore.getSettings().optBoolean("preload_ad_enabled", true);
    }

    public boolean isStackTraceReportEnabled() {
        return ConfigStore.getSettings().optBoolean("stack_trace_report_enabled", false);
    }

    public boolean isBidResponseEnabled() {
        return ConfigStore.getSettings().optBoolean("bid_response_enabled", false);
    }
}
