// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the SDK's event tracking. There is no event server in this build.
package com.bytedance.sdk.openadsdk.mediation.event;

import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;

public final class EventManager {
    private EventManager() {
    }

    public static void init() {
        AdLogger.debug("PAGMediationSDK", "events go to the log");
    }
}
