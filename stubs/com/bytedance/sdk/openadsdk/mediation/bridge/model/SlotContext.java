// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one publisher request of a slot: the request, the slot id, its ad type and when it
// was made.
package com.bytedance.sdk.openadsdk.mediation.bridge.model;

import android.os.SystemClock;

public class SlotContext {
    private final Object request;
    private final String slotId;
    private final int adType;
    private final long requestTime = SystemClock.elapsedRealtime();

    public SlotContext(Object request, String slotId, int adType) {
        this.request = request;
        this.slotId = slotId;
        this.adType = adType;
    }

    public String getSlotId() {
        return this.slotId;
    }

    public String getPlacementId() {
        return this.slotId;
    }

    public int getAdType() {
        return this.adType;
    }

    public long getRequestTime() {
        return this.requestTime;
    }
}
