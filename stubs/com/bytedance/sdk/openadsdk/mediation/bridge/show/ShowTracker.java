// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// counts the show starts and impressions of app open ads, by network.
package com.bytedance.sdk.openadsdk.mediation.bridge.show;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ShowTracker {
    private static final ShowTracker INSTANCE = new ShowTracker();
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();

    private ShowTracker() {
    }

    public static ShowTracker getInstance() {
        return INSTANCE;
    }

    public void onShowStart(com.bytedance.sdk.openadsdk.mediation.bridge.model.AdResult result) {
        count("onShowStart", result.getAdnName());
    }

    public void onImpression(com.bytedance.sdk.openadsdk.mediation.bridge.model.AdResult result) {
        count("onImpression", result.getAdnName());
    }

    private void count(String event, Object key) {
        this.counts.computeIfAbsent(event + "/" + key, k -> new AtomicInteger()).incrementAndGet();
    }
}
