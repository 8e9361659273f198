// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// a publisher's bidding request.
package com.bytedance.sdk.openadsdk.mediation.api.bidding.request;

public class BidRequest {
}
