// Stand-in for the Vungle (Liftoff Monetize) ads SDK (com.vungle:vungle-ads, not on Maven Central), under the
// renamed name the code uses: events of a banner.
package app.support;

import com.vungle.ads.VungleError;
import com.vungle.ads.b;

public interface BannerAdListener {
    void onAdLoaded(b ad);

    void onAdFailedToLoad(b ad, VungleError error);

    void onAdStart(b ad);

    void onAdImpression(b ad);

    void onAdClicked(b ad);

    void onAdLeftApplication(b ad);

    void onAdFailedToPlay(b ad, VungleError error);

    void onAdEnd(b ad);
}
