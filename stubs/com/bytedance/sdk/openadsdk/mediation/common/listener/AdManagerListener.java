// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what an ad manager hears: how its slot load ended, and the show events of its ad.
package com.bytedance.sdk.openadsdk.mediation.common.listener;

import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdCallback;
import com.bytedance.sdk.openadsdk.mediation.api.MediationError;

public interface AdManagerListener extends PAGMAppOpenAdCallback {
    void onLoadSuccess();

    void onLoadFailed(MediationError error);
}
