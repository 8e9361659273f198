// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// an ad kept for reuse.
package com.bytedance.sdk.openadsdk.mediation.core.cache.store;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;

public class CachedAd {
    public final Ad ad;

    public CachedAd(Ad ad) {
        this.ad = ad;
    }
}
