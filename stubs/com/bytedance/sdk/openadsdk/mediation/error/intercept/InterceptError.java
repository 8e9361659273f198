// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// a request refused because the ad source is blocked after repeated errors.
package com.bytedance.sdk.openadsdk.mediation.error.intercept;

import com.bytedance.sdk.openadsdk.mediation.error.AdError2;

public class InterceptError extends AdError2 {
    public InterceptError(int code, String message) {
        super(code, message);
    }
}
