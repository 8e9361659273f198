// Stand-in for the LINE FiveAd SDK (not on Maven Central), under the renamed name the code uses:
// the outcome of a load.
package app.support.lib;

public interface FiveAdLoadListener {
    void onFiveAdLoad(FiveAd ad);

    void onFiveAdLoadError(FiveAd ad, FiveAdError error);
}
