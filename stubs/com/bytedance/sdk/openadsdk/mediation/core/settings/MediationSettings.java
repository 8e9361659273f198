// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the host's numeric settings.
package com.bytedance.sdk.openadsdk.mediation.core.settings;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

public final class MediationSettings {
    private static final MediationSettings INSTANCE = new MediationSettings();

    private MediationSettings() {
    }

    public static MediationSettings getInstance() {
        return INSTANCE;
    }

    public int getInt(String key, int defaultValue) {
        return ConfigStore.getSettings().optInt(key, defaultValue);
    }
}
