// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// an error of an ad network's start or of a rewarded load.
package com.bytedance.sdk.openadsdk.mediation.core;

import com.bytedance.sdk.openadsdk.mediation.common.AdError;

public class AdError2 extends AdError {
    public AdError2(int code, String message) {
        super(code, message);
    }

    public static String messageForCode(int code) {
        return AdError.messageOf(code);
    }

    public static String messageOf(int code) {
        return AdError.messageOf(code);
    }
}
