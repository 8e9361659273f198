/*
 * On success the ad comes back alone; on failure it comes with its error.
 */
package app.support.lib;

/** Told whether a FIVE ad loaded. */
public interface FiveAdLoadListener {
    void onFiveAdLoad(FiveAd fiveAd);

    void onFiveAdLoadError(FiveAd fiveAd, FiveAdError error);
}
