// Stand-in for the InMobi ads SDK's audio ad (not on Maven Central), with the member the code calls:
// its refresh task; no InMobi audio ad plays in this build, so it does nothing.
package com.inmobi.ads;

public final class InMobiAudio {
    public static void a(InMobiAudio audio) {
    }
}
