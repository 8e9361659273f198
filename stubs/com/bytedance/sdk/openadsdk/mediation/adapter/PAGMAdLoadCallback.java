// Stand-in for the Pangle ads SDK's mediation adapter contract (com.pangle.global:ads-sdk, not on Maven Central):
// the outcome of one adapter load: the loaded ad or an error.
package com.bytedance.sdk.openadsdk.mediation.adapter;

public interface PAGMAdLoadCallback<Ad> {
    void onSuccess(Ad ad);

    void onFailure(PAGMErrorModel error);
}
