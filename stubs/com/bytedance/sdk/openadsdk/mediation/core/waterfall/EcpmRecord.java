// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one recorded eCPM of a slot.
package com.bytedance.sdk.openadsdk.mediation.core.waterfall;

public class EcpmRecord {
    private final String slotId;
    private final String ecpm;
    private final String adnName;
    private final String adnSlotId;
    private final long timestamp;

    public EcpmRecord(String slotId, String ecpm, String adnName, String adnSlotId, long timestamp) {
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.adnName = adnName;
        this.adnSlotId = adnSlotId;
        this.timestamp = timestamp;
    }

    public String getSlotId() {
        return this.slotId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
