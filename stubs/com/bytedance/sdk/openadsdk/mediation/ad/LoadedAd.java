// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// an ad a layered slot load got from one ad source: the source's network, slot, level and
// bidding type, and its price.
package com.bytedance.sdk.openadsdk.mediation.ad;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;

public class LoadedAd extends Ad {
    private final AdItem adItem;

    public LoadedAd(PAGMBaseAd baseAd, AdItem adItem, double price) {
        super(baseAd);
        this.adItem = adItem;
        setAdnAppId(adItem.getAdnAppId());
        setAdnSlot(adItem.getAdnSlotId());
        setNetworkName(adItem.getAdnName());
        setPriority(adItem.getLoadSort());
        setEcpmLevel(adItem.getLoadSort());
        setSortWeight(adItem.getLoadSort());
        setBidType(adItem.getBiddingType());
        setBidPrice(price);
        setExactCpm(price);
        setFallbackCpm(price);
    }

    public AdItem getAdItem() {
        return this.adItem;
    }

    @Override
    public String getAdnName() {
        return this.adItem.getAdnName();
    }

    public String getAdSlotId() {
        return this.adItem.getAdnSlotId();
    }

    public boolean isServerBidding() {
        return this.adItem.getBiddingType() == 2;
    }
}
