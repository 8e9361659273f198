// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central), under the name the code calls:
// hands an SDK event to its listener; no InMobi event is sent in this build, so it does nothing.
package com.inmobi.media;

public final class D9 {
    public static void a(Q8 listener, T8 event) {
    }
}
