// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the price an ad source bid for one ad.
package com.bytedance.sdk.openadsdk.mediation.ad.model;

public class AdController {
    private final boolean bidding;
    private final double price;
    private final String currency;

    public AdController(boolean bidding, double price, String currency) {
        this.bidding = bidding;
        this.price = price;
        this.currency = currency;
    }

    public boolean isBidding() {
        return this.bidding;
    }

    public double getPrice() {
        return this.price;
    }

    public double getRawPrice() {
        return this.price;
    }

    public String getCurrency() {
        return this.currency;
    }
}
