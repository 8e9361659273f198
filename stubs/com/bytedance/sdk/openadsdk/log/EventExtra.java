// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central): extra data of a
// video event.
package com.bytedance.sdk.openadsdk.log;

public class EventExtra {
}
