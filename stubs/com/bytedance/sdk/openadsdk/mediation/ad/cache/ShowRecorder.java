// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// counts the shows of each sort index.
package com.bytedance.sdk.openadsdk.mediation.ad.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ShowRecorder {
    private static final ShowRecorder INSTANCE = new ShowRecorder();
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();

    private ShowRecorder() {
    }

    public static ShowRecorder getInstance() {
        return INSTANCE;
    }

    public void record(int sortIndex, double ecpm) {
        count("record", sortIndex);
    }

    private void count(String event, Object key) {
        this.counts.computeIfAbsent(event + "/" + key, k -> new AtomicInteger()).incrementAndGet();
    }
}
