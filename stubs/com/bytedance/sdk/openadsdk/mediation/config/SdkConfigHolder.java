// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the SDK-wide settings, read from the host settings ("ad_object_timeout_ms").
package com.bytedance.sdk.openadsdk.mediation.config;

public final class SdkConfigHolder {
    private static final SdkConfigHolder INSTANCE = new SdkConfigHolder();

    private SdkConfigHolder() {
    }

    public static SdkConfigHolder getInstance() {
        return INSTANCE;
    }

    /** Null while the settings give no timeout. */
    public SdkConfig getConfig() {
        org.json.JSONObject settings = ConfigStore.getSettings();
        return settings.has("ad_object_timeout_ms") ? new SdkConfig(settings.optLong("ad_object_timeout_ms")) : null;
    }
}
