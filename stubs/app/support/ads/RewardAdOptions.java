// Stand-in for the Vungle (Liftoff Monetize) ads SDK (com.vungle:vungle-ads, not on Maven Central), under the
// renamed name the code uses: the options of a rewarded ad (the code sets none).
package app.support.ads;

public final class RewardAdOptions {
}
