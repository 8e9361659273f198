// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central), under the name the code calls:
// hands an ad unit's update on; no InMobi ad exists in this build, so it does nothing.
package com.inmobi.media;

public final class H7 {
    public static void a(d2 unit, H7 update) {
    }
}
