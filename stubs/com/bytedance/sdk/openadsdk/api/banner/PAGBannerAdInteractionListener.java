// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): events of a shown
// banner.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
