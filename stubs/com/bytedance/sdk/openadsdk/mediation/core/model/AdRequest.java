// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// a request the slot loaders make of one ad source.
package com.bytedance.sdk.openadsdk.mediation.core.model;

import android.content.Context;

public class AdRequest extends AdRequest2 {
    public AdRequest(SlotContext slotContext, AdItem adItem) {
        super(slotContext, adItem);
    }

    public AdRequest withMode(int mode) {
        this.requestType = mode;
        return this;
    }

    public AdRequest withContext(Context context) {
        this.context = context;
        return this;
    }
}
