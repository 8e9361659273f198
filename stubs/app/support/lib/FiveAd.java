// Stand-in for the LINE FiveAd SDK (not on Maven Central), under the renamed name the code uses:
// what every FiveAd ad offers.
package app.support.lib;

public interface FiveAd {
    FiveAdState getState();
}
