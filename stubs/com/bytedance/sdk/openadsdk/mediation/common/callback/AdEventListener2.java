// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what a rewarded ad's manager hears: the show and reward events, and how binding an ad
// ended.
package com.bytedance.sdk.openadsdk.mediation.common.callback;

import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdCallback;
import com.bytedance.sdk.openadsdk.mediation.core.AdError2;

public interface AdEventListener2 extends PAGMRewardAdCallback {
    void onResult(AdError2 error);
}
