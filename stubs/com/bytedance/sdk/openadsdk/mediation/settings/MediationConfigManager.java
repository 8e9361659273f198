// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the SDK settings the load path reads (settings "bidding_token_state").
package com.bytedance.sdk.openadsdk.mediation.settings;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

public final class MediationConfigManager {
    private static final MediationConfigManager INSTANCE = new MediationConfigManager();

    private MediationConfigManager() {
    }

    public static MediationConfigManager getInstance() {
        return INSTANCE;
    }

    public MediationConfigManager getSdkConfig() {
        return this;
    }

    /** -1, 0 or 1; other values make bidding token requests fail. */
    public int getBiddingTokenState() {
        return ConfigStore.getSettings().optInt("bidding_token_state", 0);
    }
}
