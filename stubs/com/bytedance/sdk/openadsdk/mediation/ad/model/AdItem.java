// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one item of an ad response's group.
package com.bytedance.sdk.openadsdk.mediation.ad.model;

public class AdItem {
}
