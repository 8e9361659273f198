// Stand-in for an internal class of the Vungle ads SDK (com.vungle:vungle-ads, not on Maven Central), under
// the name the code uses: the ad that full-screen and banner ad events are about.
package com.vungle.ads;

public abstract class b {
}
