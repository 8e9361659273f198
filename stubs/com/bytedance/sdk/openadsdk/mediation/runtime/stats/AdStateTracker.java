// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// counts the shows and revenue reports of each placement.
package com.bytedance.sdk.openadsdk.mediation.runtime.stats;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdStateTracker {
    private static final AdStateTracker INSTANCE = new AdStateTracker();
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();

    private AdStateTracker() {
    }

    public static AdStateTracker getInstance() {
        return INSTANCE;
    }

    public void recordShow(String placementId) {
        count("recordShow", placementId);
    }

    public void recordRevenue(String placementId) {
        count("recordRevenue", placementId);
    }

    private void count(String event, Object key) {
        this.counts.computeIfAbsent(event + "/" + key, k -> new AtomicInteger()).incrementAndGet();
    }
}
