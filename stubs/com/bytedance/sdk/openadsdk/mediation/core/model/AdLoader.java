// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// an extra source of ads for a slot load (a cache of the host): it hands back ready ads and
// sources to request.
package com.bytedance.sdk.openadsdk.mediation.core.model;

public interface AdLoader {
    void load(SlotContext slotContext, LoaderCallback callback);

    /** What the source found. */
    interface LoaderCallback {
        void onSuccess(AdResult result);

        void onItem(AdItem item, boolean isHot);

        void onFinish();
    }
}
