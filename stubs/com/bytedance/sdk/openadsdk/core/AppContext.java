// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central): the SDK's
// application context.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.app.AppContextHolder;

public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return AppContextHolder.get();
    }
}
