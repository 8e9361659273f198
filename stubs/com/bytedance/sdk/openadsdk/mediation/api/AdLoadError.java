// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the error a slot load reports to the publisher.
package com.bytedance.sdk.openadsdk.mediation.api;

import com.bytedance.sdk.openadsdk.mediation.common.AdError;

public class AdLoadError {
    private final int code;
    private final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public static String messageFor(int code) {
        return AdError.messageOf(code);
    }

    @Override
    public String toString() {
        return "AdLoadError{code=" + this.code + ", message=" + this.message + "}";
    }
}
