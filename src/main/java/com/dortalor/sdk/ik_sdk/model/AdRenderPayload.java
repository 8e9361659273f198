/*
 * Pairs a loaded MAX ad with its native ad loader so both travel together to the rendering code.
 */
package com.dortalor.sdk.ik_sdk.model;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

/** A loaded MAX native ad with the loader that renders it into a view. */
public class AdRenderPayload {
    /**
     * Both fields are final and set once by the constructor, which accepts nulls as given.
     */
    public final MaxAd nativeAd;
    public final MaxNativeAdLoader nativeAdLoader;

    public AdRenderPayload(MaxAd nativeAd, MaxNativeAdLoader nativeAdLoader) {
        this.nativeAd = nativeAd;
        this.nativeAdLoader = nativeAdLoader;
    }
}
