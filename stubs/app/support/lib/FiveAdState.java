// Stand-in for the LINE FiveAd SDK (not on Maven Central), under the renamed name the code uses:
// the state of an ad.
package app.support.lib;

public enum FiveAdState {
    NOT_LOADED,
    LOADED,
    ERROR
}
