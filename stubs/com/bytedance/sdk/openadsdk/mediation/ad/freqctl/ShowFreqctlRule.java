// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// a network slot's show frequency rules, as the server sends them.
package com.bytedance.sdk.openadsdk.mediation.ad.freqctl;

public final class ShowFreqctlRule {
    private final String placementId;
    private final String adnSlotId;
    private final String ruleId;
    private final String version;
    private final int timingMode;
    private final String rules;

    public ShowFreqctlRule(String placementId, String adnSlotId, String ruleId, String version, int timingMode, String rules) {
        this.placementId = placementId;
        this.adnSlotId = adnSlotId;
        this.ruleId = ruleId;
        this.version = version;
        this.timingMode = timingMode;
        this.rules = rules;
    }
}
