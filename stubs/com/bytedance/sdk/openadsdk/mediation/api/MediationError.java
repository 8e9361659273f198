// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the error a waterfall load ends with.
package com.bytedance.sdk.openadsdk.mediation.api;

import com.bytedance.sdk.openadsdk.mediation.common.AdError;

public class MediationError extends AdLoadError {
    public MediationError(int code, String message) {
        super(code, message);
    }

    public static String messageFor(int code) {
        return AdError.messageOf(code);
    }

    public static String messageOf(int code) {
        return AdError.messageOf(code);
    }
}
