// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central), under the name the code calls:
// hands an ad's state to its handler; no InMobi ad exists in this build, so it does nothing.
package com.inmobi.media;

public final class E6 {
    public static void a(E6 handler, f2 state) {
    }
}
