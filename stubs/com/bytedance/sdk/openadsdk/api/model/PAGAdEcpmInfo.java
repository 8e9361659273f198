// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the eCPM of a shown ad.
package com.bytedance.sdk.openadsdk.api.model;

public abstract class PAGAdEcpmInfo {
    public abstract String getRevenue();

    public abstract String getCurrency();

    public abstract String getAdnName();

    public abstract String getAdUnit();
}
