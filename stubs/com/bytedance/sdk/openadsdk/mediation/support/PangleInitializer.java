// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// tells Pangle's own SDK that its mediation adapter started.
package com.bytedance.sdk.openadsdk.mediation.support;

import com.bytedance.sdk.openadsdk.mediation.config.AdnConfigRegistry;
import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;

public final class PangleInitializer {
    private PangleInitializer() {
    }

    public static void init(AdnConfigRegistry registry) {
        AdLogger.debug("PAGMediationSDK", "Pangle adapter started");
    }
}
