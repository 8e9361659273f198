// Stand-in for the LINE FiveAd SDK (not on Maven Central), under the renamed name the code uses:
// errors of an ad.
package app.support.lib;

public interface FiveAdErrorListener {
    void onError(FiveAdError error);
}
