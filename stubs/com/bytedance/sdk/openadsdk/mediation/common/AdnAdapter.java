// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// a network adapter the bidding request asks for a token.
package com.bytedance.sdk.openadsdk.mediation.common;

public interface AdnAdapter {
}
