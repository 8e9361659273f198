// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// a placement's request settings that its ad sources are parsed with.
package com.bytedance.sdk.openadsdk.mediation.DB.bidding;

public class AdRequestConfig {
    private final String placementId;
    private final int showSort;
    private final long timeout;
    private final int cacheLimit;

    public AdRequestConfig(String placementId, int showSort, long timeout, int cacheLimit) {
        this.placementId = placementId;
        this.showSort = showSort;
        this.timeout = timeout;
        this.cacheLimit = cacheLimit;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public int getShowSort() {
        return this.showSort;
    }

    public long getTimeout() {
        return this.timeout;
    }

    public int getCacheLimit() {
        return this.cacheLimit;
    }
}
