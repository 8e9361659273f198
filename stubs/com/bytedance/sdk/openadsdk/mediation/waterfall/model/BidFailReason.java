// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// why one ad source of a layered load ended, as the waterfall loader sees it.
package com.bytedance.sdk.openadsdk.mediation.waterfall.model;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;

public class BidFailReason extends com.bytedance.sdk.openadsdk.mediation.core.model.BidFailReason {
    public BidFailReason(AdItem adItem, boolean biddingEnd, boolean slotTimeout) {
        super(adItem, biddingEnd, slotTimeout);
    }
}
