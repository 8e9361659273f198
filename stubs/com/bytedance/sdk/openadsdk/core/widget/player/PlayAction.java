// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central): what a video
// view asks its controller to do.
package com.bytedance.sdk.openadsdk.core.widget.player;

public enum PlayAction {
    START_VIDEO,
    PAUSE_VIDEO,
    RELEASE_VIDEO
}
