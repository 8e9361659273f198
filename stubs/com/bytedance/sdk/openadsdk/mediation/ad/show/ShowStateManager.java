// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// counts the shows of each slot.
package com.bytedance.sdk.openadsdk.mediation.ad.show;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ShowStateManager {
    private static final ShowStateManager INSTANCE = new ShowStateManager();
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();

    private ShowStateManager() {
    }

    public static ShowStateManager getInstance() {
        return INSTANCE;
    }

    public void markShown(String slotId) {
        count("markShown", slotId);
    }

    private void count(String event, Object key) {
        this.counts.computeIfAbsent(event + "/" + key, k -> new AtomicInteger()).incrementAndGet();
    }
}
