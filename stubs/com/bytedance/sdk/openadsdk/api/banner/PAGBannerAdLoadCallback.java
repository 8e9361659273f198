// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the banner load callback
// of the app's ad SDK.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGBannerAdLoadCallback {
    void onAdLoaded(PAGBannerAd ad);

    void onError(PAGErrorModel error);
}
