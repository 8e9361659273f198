// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// tells Pangle's own SDK that its mediation adapter started, with the host settings.
package com.bytedance.sdk.openadsdk.mediation.pangle;

import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;

import org.json.JSONObject;

public final class PangleInitNotifier {
    private PangleInitNotifier() {
    }

    public static void onInitialized(JSONObject settings) {
        AdLogger.debug("PAGMediationSDK", "Pangle adapter started");
    }
}
