// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what the publisher is told of a slot's best ad: its network and price.
package com.bytedance.sdk.openadsdk.mediation.api;

public class AdBidResponse {
    private final String adnName;
    private final double price;

    public AdBidResponse(String adnName, double price) {
        this.adnName = adnName;
        this.price = price;
    }
}
