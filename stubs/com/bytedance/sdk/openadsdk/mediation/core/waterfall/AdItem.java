// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one ad source of a slot as a full-screen manager sees it: its network slot and whether
// another slot may show its ads.
package com.bytedance.sdk.openadsdk.mediation.core.waterfall;

public class AdItem {
    private final com.bytedance.sdk.openadsdk.mediation.core.model.AdItem item;

    public AdItem(com.bytedance.sdk.openadsdk.mediation.core.model.AdItem item) {
        this.item = item;
    }

    public String getSlotId() {
        return this.item.getAdnSlotId();
    }

    public boolean isReuseAllowed() {
        return this.item.isReuseAllowed();
    }
}
