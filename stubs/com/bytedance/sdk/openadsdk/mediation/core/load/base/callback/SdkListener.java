// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what a loaded ad tells the SDK.
package com.bytedance.sdk.openadsdk.mediation.core.load.base.callback;

public interface SdkListener {
}
