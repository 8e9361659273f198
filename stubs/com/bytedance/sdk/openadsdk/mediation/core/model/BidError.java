// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the error of a server bidding request.
package com.bytedance.sdk.openadsdk.mediation.core.model;

public class BidError {
}
