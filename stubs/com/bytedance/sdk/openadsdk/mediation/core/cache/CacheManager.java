// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// which cached sources have a request running (see core.state.CacheManager).
package com.bytedance.sdk.openadsdk.mediation.core.cache;

public final class CacheManager {
    public static final Object lock = com.bytedance.sdk.openadsdk.mediation.core.state.CacheManager.LOCK;

    private CacheManager() {
    }

    public static void setLoading(String id, boolean loading) {
        com.bytedance.sdk.openadsdk.mediation.core.state.CacheManager.setLoading(id, loading);
    }
}
