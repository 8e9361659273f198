// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// a publisher request as the config layer sees it.
package com.bytedance.sdk.openadsdk.mediation.session;

public class AdSession {
}
