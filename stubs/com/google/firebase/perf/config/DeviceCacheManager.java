// Stand-in for Firebase Performance's config cache (not on Maven Central), with the member the code calls:
// its preference load task; no performance config is cached in this build, so it does nothing.
package com.google.firebase.perf.config;

import android.content.Context;

public class DeviceCacheManager {
    public static void a(DeviceCacheManager manager, Context context) {
    }
}
