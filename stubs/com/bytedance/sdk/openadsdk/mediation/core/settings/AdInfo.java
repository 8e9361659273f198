// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// which networks the settings mark as custom (under "custom_adns").
package com.bytedance.sdk.openadsdk.mediation.core.settings;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

import java.util.List;

public final class AdInfo {
    private static final AdInfo INSTANCE = new AdInfo();

    private AdInfo() {
    }

    public static AdInfo getInstance() {
        return INSTANCE;
    }

    public AdInfo getAdnConfig() {
        return this;
    }

    public boolean isCustomAdn(String adnName) {
        List<String> custom = ConfigStore.getInstance().optNames("custom_adns");
        return custom != null && custom.contains(adnName);
    }
}
