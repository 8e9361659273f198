// Stand-in for the LINE FiveAd SDK (not on Maven Central), under the renamed name the code uses:
// the events of a shown ad.
package app.support.lib;

public interface FiveAdViewListener {
    void onFiveAdViewError(FiveAd ad, FiveAdError error);

    void onFiveAdClose(FiveAd ad);
}
