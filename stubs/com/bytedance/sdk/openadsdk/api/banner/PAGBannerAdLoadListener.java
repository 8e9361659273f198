// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the banner load listener
// of the mediation adapters.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public interface PAGBannerAdLoadListener extends PAGLoadListener<PAGBannerAd> {
}
