// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// starts Pangle's own SDK, which is the host itself: nothing more to start here.
package com.bytedance.sdk.openadsdk.mediation.core;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;

public final class PangleInitializer {
    private PangleInitializer() {
    }

    public static void init(Context context) {
        AdLogger.debug("PAGMediationSDK", "Pangle host started");
    }
}
