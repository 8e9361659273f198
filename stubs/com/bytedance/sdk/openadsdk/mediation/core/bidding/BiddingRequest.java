// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// a server bidding request of a slot.
package com.bytedance.sdk.openadsdk.mediation.core.bidding;

import com.bytedance.sdk.openadsdk.mediation.api.AdSession;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdController;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;

import java.util.List;

public class BiddingRequest {
    public AdSession adSession;
    public List<AdItem> adItems;
    public AdController config;
    public boolean preload;
    public int adCount;
}
