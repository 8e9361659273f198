/*
 * Receives the ad and the error when a shown ad's view fails.
 */
package app.support.lib;

/** Told about a shown FIVE ad's view. */
public interface FiveAdViewListener {
    void onFiveAdViewError(FiveAd fiveAd, FiveAdError error);
}
