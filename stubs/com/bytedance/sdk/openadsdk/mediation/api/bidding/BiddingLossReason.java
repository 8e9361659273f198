// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// why an ad lost the bidding.
package com.bytedance.sdk.openadsdk.mediation.api.bidding;

public class BiddingLossReason {
    /** The kinds of loss. */
    public enum Type {
        LOW_PRICE
    }
}
