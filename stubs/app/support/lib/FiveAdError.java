// Stand-in for the LINE FiveAd SDK (not on Maven Central), under the renamed name the code uses:
// an ad's error, with its code.
package app.support.lib;

public enum FiveAdError {
    NO_AD(2),
    INVALID_STATE(8);

    public final int value;

    FiveAdError(int value) {
        this.value = value;
    }
}
