// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not on Maven Central): the assets of a native ad.
package com.applovin.mediation.nativeAds;

public abstract class MaxNativeAd {
    public abstract MaxNativeAdImage getIcon();

    /**
     * Holds no drawable or URI, unlike MAX's image class.
     */
    public abstract static class MaxNativeAdImage {
    }
}
