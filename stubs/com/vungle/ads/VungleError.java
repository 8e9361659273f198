// Stand-in for the Vungle (Liftoff Monetize) ads SDK (com.vungle:vungle-ads, not on Maven Central): an SDK
// error with its code.
package com.vungle.ads;

public class VungleError extends Exception {
    private final int code;

    public VungleError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    /** The error of every load and play in this build: no ad network serves an ad. */
    public static VungleError noAdNetwork() {
        return new VungleError(10001, "No ad network in this build");
    }
}
