// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// counts which network slot each slot showed.
package com.bytedance.sdk.openadsdk.mediation.ad.show;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ShowSlotRegistry {
    private static final ShowSlotRegistry INSTANCE = new ShowSlotRegistry();
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();

    private ShowSlotRegistry() {
    }

    public static ShowSlotRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String slotId, String adnSlotId) {
        count("register", slotId + "/" + adnSlotId);
    }

    private void count(String event, Object key) {
        this.counts.computeIfAbsent(event + "/" + key, k -> new AtomicInteger()).incrementAndGet();
    }
}
