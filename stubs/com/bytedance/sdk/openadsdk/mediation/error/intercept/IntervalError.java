// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// a request refused because the ad source was requested again too soon.
package com.bytedance.sdk.openadsdk.mediation.error.intercept;

import com.bytedance.sdk.openadsdk.mediation.error.AdError2;

public class IntervalError extends AdError2 {
    /** The value that was reached and the rule that set it. */
    public final String value;
    public final String ruleId;

    public IntervalError(int code, String message, String value, String ruleId) {
        super(code, message);
        this.value = value;
        this.ruleId = ruleId;
    }
}
