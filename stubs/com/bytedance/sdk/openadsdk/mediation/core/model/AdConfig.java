// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the config of one ad format.
package com.bytedance.sdk.openadsdk.mediation.core.model;

public class AdConfig {
}
