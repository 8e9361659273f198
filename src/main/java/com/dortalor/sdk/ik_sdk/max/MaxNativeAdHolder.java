/*
 * Wraps a loaded MAX native ad and its loader in a render payload; getMaxAd returns the ad kept by
 * the render.AdRenderPayload parent.
 */
package com.dortalor.sdk.ik_sdk.max;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.dortalor.sdk.ik_sdk.render.AdRenderPayload;

/** The loaded-ad object of a MAX native ad: the ad and the loader that renders it. */
public final class MaxNativeAdHolder extends AdRenderPayload {
    public MaxNativeAdHolder(MaxAd maxAd, MaxNativeAdLoader adLoader) {
        super(maxAd, adLoader);
    }

    public MaxAd getMaxAd() {
        return this.maxAd;
    }
}
