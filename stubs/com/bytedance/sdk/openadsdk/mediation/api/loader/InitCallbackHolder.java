// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what a preloading publisher request carries to be told of the SDK's start.
package com.bytedance.sdk.openadsdk.mediation.api.loader;

public interface InitCallbackHolder extends com.bytedance.sdk.openadsdk.mediation.api.internal.InitCallbackHolder {
}
