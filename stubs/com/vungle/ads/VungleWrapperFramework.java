// Stand-in for the Vungle (Liftoff Monetize) ads SDK (com.vungle:vungle-ads, not on Maven Central): the
// frameworks an integration can name itself by.
package com.vungle.ads;

public enum VungleWrapperFramework {
    vunglehbs
}
