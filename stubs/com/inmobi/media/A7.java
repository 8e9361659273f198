// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central), under the name the code calls:
// a scheduled SDK task; no InMobi task runs in this build, so it does nothing.
package com.inmobi.media;

public final class A7 {
    public static void a(A7 task) {
    }
}
