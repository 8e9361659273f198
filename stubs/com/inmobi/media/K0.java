// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central), under the name the code calls:
// steps run on a work-queue task; no work is queued in this build, so they do nothing.
package com.inmobi.media;

public final class K0 {
    public static void a(S0 task) {
    }

    public static void b(S0 task) {
    }
}
