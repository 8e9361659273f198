// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the rewarded ad; a load
// fails through the callback.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGRewardedAd implements PangleAd {
    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadCallback callback) {
        // Always fails here; Pangle requests a rewarded ad.
        PAGErrorModel.failLater(() -> callback.onError(PAGErrorModel.noAdNetwork()));
    }
}
