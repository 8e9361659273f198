// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central), under the name the code calls:
// opens an ad's landing page; no InMobi ad is shown in this build, so it opens nothing.
package com.inmobi.media;

import android.content.Context;
import android.content.Intent;

public final class Hd {
    public static void a(Intent intent, Context context) {
    }
}
