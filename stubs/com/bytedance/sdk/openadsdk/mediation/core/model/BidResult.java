// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one result of a server bidding request.
package com.bytedance.sdk.openadsdk.mediation.core.model;

public class BidResult {
}
