// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// counts the shows begun and done of each ad type.
package com.bytedance.sdk.openadsdk.mediation.core.tracker;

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

    public void markShowing(String adType) {
        count("markShowing", adType);
    }

    public void markShown(String adType) {
        count("markShown", adType);
    }

    private void count(String event, Object key) {
        this.counts.computeIfAbsent(event + "/" + key, k -> new AtomicInteger()).incrementAndGet();
    }
}
