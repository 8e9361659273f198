// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the SDK's network client; there is no server in this build.
package com.bytedance.sdk.openadsdk.mediation.network;

public class Net {
}
