// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// told when the host's settings have arrived.
package com.bytedance.sdk.openadsdk.mediation.api.internal;

public interface ConfigReadyCallback {
    void onReady();
}
