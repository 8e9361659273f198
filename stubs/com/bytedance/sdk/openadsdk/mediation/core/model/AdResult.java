// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one loaded ad of a slot load, with its price; results order by price, highest first.
package com.bytedance.sdk.openadsdk.mediation.core.model;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.HookUtils;

public class AdResult implements Comparable<AdResult> {
    private final AdItem adItem;
    private final AdPrice adPrice;
    private HookUtils.HookResult hookResult;

    public AdResult(AdItem adItem, AdPrice adPrice) {
        this.adItem = adItem;
        this.adPrice = adPrice;
    }

    public AdItem getAdItem() {
        return this.adItem;
    }

    public PAGMBaseAd getAd() {
        return this.adPrice.getAd();
    }

    public AdPrice getAdPrice() {
        return this.adPrice;
    }

    public double getCpm() {
        return this.adPrice.getPrice();
    }

    public void setHookResult(HookUtils.HookResult hookResult) {
        this.hookResult = hookResult;
    }

    /** An ad that says it is no longer ready is not valid. */
    public boolean isValid() {
        PAGMBaseAd ad = getAd();
        return ad != null && ad.isReadyStatus() != PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public int compareTo(AdResult other) {
        return Double.compare(other.getCpm(), getCpm());
    }
}
