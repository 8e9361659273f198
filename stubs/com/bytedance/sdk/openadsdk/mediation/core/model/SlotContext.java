// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one publisher request of a slot as the loaders see it: the slot, its ad type, its waterfall
// config, the banner size asked for, and the ids that link its requests.
package com.bytedance.sdk.openadsdk.mediation.core.model;

import android.os.Bundle;

import java.util.UUID;

public class SlotContext extends com.bytedance.sdk.openadsdk.mediation.bridge.model.SlotContext {
    private final AdController waterfall;
    private final String linkId = UUID.randomUUID().toString();
    private final Bundle extraBundle = new Bundle();
    private final int width;
    private final int height;

    public SlotContext(String slotId, int adType, AdController waterfall, int width, int height) {
        super(null, slotId, adType);
        this.waterfall = waterfall;
        this.width = width;
        this.height = height;
    }

    public AdController getWaterfall() {
        return this.waterfall;
    }

    public String getLinkId() {
        return this.linkId;
    }

    /** The slot the request was made for. */
    public String getPrimeRit() {
        return getSlotId();
    }

    /** The publisher's show scenario; the requests of this build name none. */
    public String getScenario() {
        return null;
    }

    /** The publisher's extras, by adapter class name. */
    public Bundle getExtraBundle() {
        return this.extraBundle;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
