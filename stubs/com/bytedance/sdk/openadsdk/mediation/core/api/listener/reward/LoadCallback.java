// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// whether a rewarded ad is ready.
package com.bytedance.sdk.openadsdk.mediation.core.api.listener.reward;

import com.bytedance.sdk.openadsdk.mediation.core.AdError2;

public interface LoadCallback {
    void onAdReady();

    void onAdLoadFail(AdError2 error);
}
