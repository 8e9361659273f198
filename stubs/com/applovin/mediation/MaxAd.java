// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not on Maven Central): a loaded MAX ad (none loads in
// this build).
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

/**
 * Declares only getNativeAd; MAX's MaxAd has many more getters.
 */
public interface MaxAd {
    MaxNativeAd getNativeAd();
}
