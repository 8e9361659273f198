// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// counts the show attempts of each network slot.
package com.bytedance.sdk.openadsdk.mediation.core.tracker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ShowAttemptTracker {
    private static final ShowAttemptTracker INSTANCE = new ShowAttemptTracker();
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();

    private ShowAttemptTracker() {
    }

    public static ShowAttemptTracker getInstance() {
        return INSTANCE;
    }

    public void recordShowAttempt(String adType, String adnSlotId) {
        count("recordShowAttempt", adnSlotId);
    }

    private void count(String event, Object key) {
        this.counts.computeIfAbsent(event + "/" + key, k -> new AtomicInteger()).incrementAndGet();
    }
}
