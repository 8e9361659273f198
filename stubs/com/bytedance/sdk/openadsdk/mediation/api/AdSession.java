// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one publisher request of a slot: its ad unit, how many ads it wants and its state.
package com.bytedance.sdk.openadsdk.mediation.api;

public class AdSession extends com.bytedance.sdk.openadsdk.mediation.core.AdSession {
    private final String adUnitId;
    private final int adCount;
    private int adType;
    private int status;
    private String scenarioId;

    public AdSession(String adUnitId, int adCount) {
        this.adUnitId = adUnitId;
        this.adCount = adCount;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public int getAdCount() {
        return this.adCount;
    }

    /** How many ads a bidding request asks for: as many as the slot wants. */
    public int getBiddingAdCount() {
        return this.adCount;
    }

    /** Win and loss notices go to the ad sources only for bidding slots; this build has no bidding server. */
    public boolean isBidResultNotifyEnabled() {
        return false;
    }

    @Override
    public int getAdType() {
        return this.adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setScenarioId(String scenarioId) {
        this.scenarioId = scenarioId;
    }
}
