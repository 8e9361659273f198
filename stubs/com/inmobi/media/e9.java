// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central), under the name the code calls:
// a click handler of an InMobi screen; no InMobi screen is shown in this build, so it does nothing.
package com.inmobi.media;

import android.view.View;

public final class e9 {
    public static void a(e9 owner, View view) {
    }
}
