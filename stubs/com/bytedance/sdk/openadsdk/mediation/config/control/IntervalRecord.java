// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// a request interval rule.
package com.bytedance.sdk.openadsdk.mediation.config.control;

public final class IntervalRecord {
    private final String ruleId;

    public IntervalRecord(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleId() {
        return this.ruleId;
    }
}
