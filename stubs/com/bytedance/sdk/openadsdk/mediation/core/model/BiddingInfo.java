// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the state of a slot's server bidding request.
package com.bytedance.sdk.openadsdk.mediation.core.model;

public class BiddingInfo {
    public int code;
    public String requestId;
    public boolean started;
    public String token;
}
