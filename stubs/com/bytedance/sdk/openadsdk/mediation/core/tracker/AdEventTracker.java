// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// counts the shows of each network slot.
package com.bytedance.sdk.openadsdk.mediation.core.tracker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdEventTracker {
    private static final AdEventTracker INSTANCE = new AdEventTracker();
    private final Map<String, AtomicInteger> shows = new ConcurrentHashMap<>();

    private AdEventTracker() {
    }

    public static AdEventTracker getInstance() {
        return INSTANCE;
    }

    public void recordShow(String slotId, String adnSlotId) {
        this.shows.computeIfAbsent(adnSlotId, key -> new AtomicInteger()).incrementAndGet();
    }

    public int getShowCount(String adnSlotId) {
        AtomicInteger count = this.shows.get(adnSlotId);
        return count == null ? 0 : count.get();
    }
}
