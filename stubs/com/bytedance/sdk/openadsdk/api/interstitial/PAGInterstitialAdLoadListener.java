// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the interstitial load
// listener.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public interface PAGInterstitialAdLoadListener extends PAGLoadListener<PAGInterstitialAd> {
}
