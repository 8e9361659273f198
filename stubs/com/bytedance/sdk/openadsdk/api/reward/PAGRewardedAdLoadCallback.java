// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the rewarded load
// callback.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGRewardedAdLoadCallback {
    void onAdLoaded(PAGRewardedAd ad);

    void onError(PAGErrorModel error);
}
