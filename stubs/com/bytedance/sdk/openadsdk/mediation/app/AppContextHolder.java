// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the application context of the SDK.
package com.bytedance.sdk.openadsdk.mediation.app;

import android.content.Context;

public final class AppContextHolder {
    private static volatile Context context;

    private AppContextHolder() {
    }

    public static void init(Context context) {
        AppContextHolder.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context get() {
        return context;
    }
}
