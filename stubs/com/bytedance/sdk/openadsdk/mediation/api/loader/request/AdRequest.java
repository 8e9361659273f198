// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what every publisher ad request is made from: its builder.
package com.bytedance.sdk.openadsdk.mediation.api.loader.request;

public abstract class AdRequest {
    protected AdRequest(AdRequestBuilder builder) {
    }
}
