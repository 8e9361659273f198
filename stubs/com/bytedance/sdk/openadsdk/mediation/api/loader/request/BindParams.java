// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what a rewarded ad is bound with.
package com.bytedance.sdk.openadsdk.mediation.api.loader.request;

public class BindParams {
}
