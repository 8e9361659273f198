// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not on Maven Central): the native ad loader; with no
// ad network in this build there is no ad to render.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    /** Returns whether the ad was rendered into the view. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return false;
    }
}
