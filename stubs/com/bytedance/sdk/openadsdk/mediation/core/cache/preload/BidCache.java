// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the preload version the settings give a slot (settings "preload_version").
package com.bytedance.sdk.openadsdk.mediation.core.cache.preload;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

public final class BidCache {
    private static final BidCache INSTANCE = new BidCache();

    private BidCache() {
    }

    public static BidCache getInstance() {
        return INSTANCE;
    }

    public int getPreloadVersion(String slotId, int biddingCode) {
        return ConfigStore.getSettings().optInt("preload_version", 0);
    }
}
