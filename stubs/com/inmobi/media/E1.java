// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central), under the name the code calls:
// a scheduled SDK task; no InMobi task runs in this build, so it does nothing.
package com.inmobi.media;

public final class E1 {
    public static void a(E1 task) {
    }

    public static void a(E1 task, com.inmobi.ads.InMobiAudio audio) {
    }
}
