/*
 * Extends the model payload and keeps the same ad and loader again in its own fields, maxAd and
 * adLoader, which MaxNativeAdHolder reads.
 */
package com.dortalor.sdk.ik_sdk.render;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

/** A loaded MAX native ad with the loader that renders it (see model.AdRenderPayload). */
public class AdRenderPayload extends com.dortalor.sdk.ik_sdk.model.AdRenderPayload {
    public final MaxAd maxAd;
    public final MaxNativeAdLoader adLoader;

    public AdRenderPayload(MaxAd maxAd, MaxNativeAdLoader adLoader) {
        // The parent's nativeAd and nativeAdLoader hold the same objects, so either pair of names
        // gives the same values.
        super(maxAd, adLoader);
        this.maxAd = maxAd;
        this.adLoader = adLoader;
    }
}
