// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one result of a bidding request.
package com.bytedance.sdk.openadsdk.mediation.bidding.model;

public class BidResult {
}
