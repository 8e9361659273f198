// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not on Maven Central): hears a banner view's load.
package com.applovin.mediation;

/**
 * Lacks the display, hide, expand and collapse callbacks that MAX's listener has.
 */
public interface MaxAdViewAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdClicked(MaxAd ad);
}
