// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the bridge's access to the network configs.
package com.bytedance.sdk.openadsdk.mediation.bridge.core;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

public final class MediationManager {
    private static final MediationManager INSTANCE = new MediationManager();

    private MediationManager() {
    }

    public static MediationManager getInstance() {
        return INSTANCE;
    }

    public ConfigStore getAdnConfigStore() {
        return ConfigStore.getInstance();
    }
}
