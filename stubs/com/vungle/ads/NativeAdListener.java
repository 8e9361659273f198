// Stand-in for the Vungle (Liftoff Monetize) ads SDK (com.vungle:vungle-ads, not on Maven Central): events of
// a native ad.
package com.vungle.ads;

public interface NativeAdListener {
    void onAdLoaded(BaseAd ad);

    void onAdFailedToLoad(BaseAd ad, VungleError error);

    void onAdStart(BaseAd ad);

    void onAdImpression(BaseAd ad);

    void onAdClicked(BaseAd ad);

    void onAdLeftApplication(BaseAd ad);

    void onAdFailedToPlay(BaseAd ad, VungleError error);

    void onAdEnd(BaseAd ad);
}
