// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the publisher's view of an ad: its network and price (-1 when the price is hidden).
package com.bytedance.sdk.openadsdk.mediation.util;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.api.AdBidResponse;

public final class BidResponseFactory {
    private BidResponseFactory() {
    }

    public static AdBidResponse create(Ad ad, boolean hidePrice) {
        return ad == null ? null : new AdBidResponse(ad.getAdnName(), hidePrice ? -1 : ad.getEcpm());
    }
}
