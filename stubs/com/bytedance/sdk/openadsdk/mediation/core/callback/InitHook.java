// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// a hook run when a network is started.
package com.bytedance.sdk.openadsdk.mediation.core.callback;

public interface InitHook {
}
