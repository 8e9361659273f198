// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): events of a shown native
// ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public abstract class PAGNativeAdInteractionCallback {
    public void onAdShowed() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }
}
