// Stand-in for the Vungle (Liftoff Monetize) ads SDK (com.vungle:vungle-ads, not on Maven Central): what
// every Vungle ad is.
package com.vungle.ads;

public abstract class BaseAd {
}
