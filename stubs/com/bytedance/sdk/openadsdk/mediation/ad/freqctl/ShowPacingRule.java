// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the least time between two shows of a network slot, as the server sends it.
package com.bytedance.sdk.openadsdk.mediation.ad.freqctl;

public final class ShowPacingRule {
    private final String placementId;
    private final String adnSlotId;
    private final String name;
    private final String version;
    private final int timingMode;
    private final String pacing;
    private final String ruleId;

    public ShowPacingRule(String placementId, String adnSlotId, String name, String version, int timingMode, String pacing,
            String ruleId) {
        this.placementId = placementId;
        this.adnSlotId = adnSlotId;
        this.name = name;
        this.version = version;
        this.timingMode = timingMode;
        this.pacing = pacing;
        this.ruleId = ruleId;
    }
}
