// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// loads the host's settings; the stand-in's are set by the host before start-up.
package com.bytedance.sdk.openadsdk.mediation.core;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;
import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;

public final class ConfigLoader {
    private ConfigLoader() {
    }

    public static void load() {
        AdLogger.debug("PAGMediationSDK", "settings: ", ConfigStore.getSettings().length(), " keys");
    }
}
