// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): events of a shown app
// open ad.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
