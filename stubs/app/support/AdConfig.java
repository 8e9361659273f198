// Stand-in for the Vungle (Liftoff Monetize) ads SDK (com.vungle:vungle-ads, not on Maven Central), under the
// renamed name the code uses: the options of a full-screen ad (the code sets none).
package app.support;

public final class AdConfig {
}
