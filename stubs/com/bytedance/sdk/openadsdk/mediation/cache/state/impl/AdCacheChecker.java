// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// whether a cached ad that cannot tell its own readiness has expired.
package com.bytedance.sdk.openadsdk.mediation.cache.state.impl;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;

public final class AdCacheChecker {
    private static final AdCacheChecker INSTANCE = new AdCacheChecker();

    private AdCacheChecker() {
    }

    public static AdCacheChecker getInstance() {
        return INSTANCE;
    }

    public boolean isUnavailable(String slotKey, Ad ad) {
        return ad == null || ad.isExpired();
    }
}
