// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// a loaded ad and its price.
package com.bytedance.sdk.openadsdk.mediation.core.model;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

public class AdPrice {
    private final PAGMBaseAd ad;
    private volatile double price;

    public AdPrice(PAGMBaseAd ad, double price) {
        this.ad = ad;
        this.price = price;
    }

    public PAGMBaseAd getAd() {
        return this.ad;
    }

    public double getPrice() {
        return this.price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
