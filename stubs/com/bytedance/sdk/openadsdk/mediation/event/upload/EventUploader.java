// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the upload of tracked events. There is no event server in this build, so nothing is
// uploaded.
package com.bytedance.sdk.openadsdk.mediation.event.upload;

import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;

public final class EventUploader {
    private EventUploader() {
    }

    public static void start() {
        AdLogger.debug("PAGMediationSDK", "event upload: no event server");
    }

    public static void flush() {
        AdLogger.debug("PAGMediationSDK", "event upload flushed: no event server");
    }
}
