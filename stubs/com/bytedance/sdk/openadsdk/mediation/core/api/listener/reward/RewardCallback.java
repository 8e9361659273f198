// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the show and reward events of a rewarded ad, for the publisher.
package com.bytedance.sdk.openadsdk.mediation.core.api.listener.reward;

import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdCallback;

public interface RewardCallback extends PAGMRewardAdCallback {
}
