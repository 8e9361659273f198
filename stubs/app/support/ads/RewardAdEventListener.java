// Stand-in for the Vungle (Liftoff Monetize) ads SDK (com.vungle:vungle-ads, not on Maven Central), under the
// renamed name the code uses: events of a rewarded ad, with the reward.
package app.support.ads;

import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

public interface RewardAdEventListener {
    void onAdLoaded(BaseAd ad);

    void onAdFailedToLoad(BaseAd ad, VungleError error);

    void onAdStart(BaseAd ad);

    void onAdImpression(BaseAd ad);

    void onAdClicked(BaseAd ad);

    void onAdLeftApplication(BaseAd ad);

    void onAdFailedToPlay(BaseAd ad, VungleError error);

    void onAdEnd(BaseAd ad);

    void onAdRewarded(BaseAd ad);
}
