// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one publisher request of a placement as the bidding selection sees it.
package com.bytedance.sdk.openadsdk.mediation.DB.bidding;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdController;

public class SlotContext extends com.bytedance.sdk.openadsdk.mediation.core.model.SlotContext {
    public SlotContext(String slotId, int adType, AdController waterfall, int width, int height) {
        super(slotId, adType, waterfall, width, height);
    }
}
