// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what a slot loader hears of one ad source's request: the loaded ad or the error.
package com.bytedance.sdk.openadsdk.mediation.loader.base;

import com.bytedance.sdk.openadsdk.mediation.common.AdError;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.error.AdError2;

public abstract class RequestCallback {
    public abstract void onSuccess(AdResult result);

    public abstract void onError(AdError error);

    public final void onAdLoaded(AdResult result) {
        onSuccess(result);
    }

    public final void onAdLoadFailed(AdError2 error) {
        onError(error);
    }
}
