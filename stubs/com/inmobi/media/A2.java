// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central), under the name the code calls:
// a click handler of an InMobi ad view; no InMobi view is shown in this build, so it does nothing.
package com.inmobi.media;

import android.view.View;

public final class A2 {
    public static void a(A2 owner, View view) {
    }
}
