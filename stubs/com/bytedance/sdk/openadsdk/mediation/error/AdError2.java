// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// an error of one ad source's load.
package com.bytedance.sdk.openadsdk.mediation.error;

import com.bytedance.sdk.openadsdk.mediation.common.AdError;

public class AdError2 extends AdError {
    /** The code of an error given only as a text. */
    public static final int CODE_UNKNOWN = -1;

    public AdError2(int code, String message) {
        super(code, message);
    }

    public AdError2(String message) {
        super(CODE_UNKNOWN, message);
    }

    public static String getErrorMessage(int code) {
        return AdError.messageOf(code);
    }

    public static String messageOf(int code) {
        return AdError.messageOf(code);
    }
}
