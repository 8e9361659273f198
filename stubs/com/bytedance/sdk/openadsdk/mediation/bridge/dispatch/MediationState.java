// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// whether the SDK has started, and the region restriction of the settings.
package com.bytedance.sdk.openadsdk.mediation.bridge.dispatch;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

public final class MediationState {
    private static final MediationState INSTANCE = new MediationState();

    private MediationState() {
    }

    public static MediationState getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return RequestQueue.getInstance().getStatus() == 0;
    }

    public MediationState getConfig() {
        return this;
    }

    public boolean isRegionRestricted() {
        return ConfigStore.getSettings().optBoolean("region_restricted", false);
    }
}
