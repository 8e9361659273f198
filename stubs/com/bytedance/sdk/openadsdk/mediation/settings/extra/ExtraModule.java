// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// an optional module the settings can turn on; this build has none.
package com.bytedance.sdk.openadsdk.mediation.settings.extra;

import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;

public final class ExtraModule {
    private ExtraModule() {
    }

    public static void start() {
        AdLogger.debug("PAGMediationSDK", "extra module: none in this build");
    }
}
