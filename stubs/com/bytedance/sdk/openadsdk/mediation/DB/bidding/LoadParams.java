// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one candidate way to load a placement, for the eCPM range it serves (-1 no bound).
package com.bytedance.sdk.openadsdk.mediation.DB.bidding;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;

import java.util.List;

public class LoadParams extends com.bytedance.sdk.openadsdk.mediation.core.model.LoadParams {
    private final int adType;
    private final int subType;
    private final int minPrice;
    private final int maxPrice;
    private volatile double ecpm = -1;

    public LoadParams(List<AdItem> items, List<AdItem> waterfallItems, int maxRequests, long timeoutMs, int adType, int subType,
            int minPrice, int maxPrice) {
        super(items, waterfallItems, maxRequests, timeoutMs);
        this.adType = adType;
        this.subType = subType;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    public int getAdType() {
        return this.adType;
    }

    public int getSubType() {
        return this.subType;
    }

    public int getMinPrice() {
        return this.minPrice;
    }

    public int getMaxPrice() {
        return this.maxPrice;
    }

    /** The average eCPM the candidate was chosen for. */
    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return this.ecpm;
    }
}
