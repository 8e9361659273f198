// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central), under the name the code calls:
// the runner of the SDK's B0 tasks; no InMobi task runs in this build, so it does nothing.
package com.inmobi.media;

public final class A0 {
    public static void a(B0 task) {
    }
}
