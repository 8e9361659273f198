// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// how one slot load runs: the sources loaded all at once (items), the extra ad sources
// (loaders), and the waterfall tiers with how many run at a time and how long each may take.
package com.bytedance.sdk.openadsdk.mediation.core.model;

import java.util.ArrayList;
import java.util.List;

public class LoadParams {
    private final List<AdItem> items;
    private final List<AdLoader> loaders;
    private final List<AdItem> waterfallItems;
    private final int maxRequests;
    private final long timeoutMs;

    public LoadParams(List<AdItem> items, List<AdItem> waterfallItems, int maxRequests, long timeoutMs) {
        this.items = items;
        this.loaders = new ArrayList<>();
        this.waterfallItems = waterfallItems;
        this.maxRequests = maxRequests;
        this.timeoutMs = timeoutMs;
    }

    public List<AdItem> getItems() {
        return this.items;
    }

    public List<AdLoader> getLoaders() {
        return this.loaders;
    }

    public List<AdItem> getWaterfallItems() {
        return this.waterfallItems;
    }

    public int getMaxRequests() {
        return this.maxRequests;
    }

    public long getTimeoutMs() {
        return this.timeoutMs;
    }
}
