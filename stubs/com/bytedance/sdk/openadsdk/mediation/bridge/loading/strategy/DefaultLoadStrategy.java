// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// how an app open slot is loaded: through the slot loaders (loader.LoadDispatcher) with the
// slot's waterfall from the host settings.
package com.bytedance.sdk.openadsdk.mediation.bridge.loading.strategy;

import com.bytedance.sdk.openadsdk.mediation.bridge.model.SlotContext;
import com.bytedance.sdk.openadsdk.mediation.host.MediationHost;
import com.bytedance.sdk.openadsdk.mediation.loader.LoadDispatcher;

public class DefaultLoadStrategy {
    public void load(SlotContext slot, LoadDispatcher.Listener listener) {
        MediationHost.dispatch(slot.getSlotId(), slot.getAdType(), listener);
    }
}
