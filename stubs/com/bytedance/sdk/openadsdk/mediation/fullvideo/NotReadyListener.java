// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// told when a show was asked for with no ready ad.
package com.bytedance.sdk.openadsdk.mediation.fullvideo;

public interface NotReadyListener {
    void onNotReady();
}
