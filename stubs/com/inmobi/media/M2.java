// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central), under the name the code calls:
// hands a batch of SDK events on; no InMobi event is sent in this build, so it does nothing.
package com.inmobi.media;

import java.util.ArrayList;

public final class M2 {
    public static void a(ArrayList<?> events) {
    }
}
