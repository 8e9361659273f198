// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): events of a shown
// banner, for the app's ad SDK.
package com.bytedance.sdk.openadsdk.api.banner;

public abstract class PAGBannerAdInteractionCallback {
    public void onAdShowed() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }
}
