// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central): told when a
// video ad starts and when its sound is turned on or off.
package com.bytedance.sdk.openadsdk.core.callback;

public interface MediaCallback {
    void onPlayStart(long duration, boolean muted);

    void onMuteChanged(boolean muted);
}
