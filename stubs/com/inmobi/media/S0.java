// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central), under the name the code calls:
// a task of the SDK's work queue; no work is queued in this build, so it does nothing.
package com.inmobi.media;

public final class S0 {
    public static void e(S0 task) {
    }
}
