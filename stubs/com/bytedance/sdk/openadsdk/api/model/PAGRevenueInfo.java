// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the revenue of a shown
// ad.
package com.bytedance.sdk.openadsdk.api.model;

public abstract class PAGRevenueInfo {
    public abstract PAGAdEcpmInfo getShowEcpm();
}
