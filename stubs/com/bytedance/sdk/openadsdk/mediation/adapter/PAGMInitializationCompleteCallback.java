// Stand-in for the Pangle ads SDK's mediation adapter contract (com.pangle.global:ads-sdk, not on Maven Central):
// the outcome of starting one ad network.
package com.bytedance.sdk.openadsdk.mediation.adapter;

public interface PAGMInitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(PAGMErrorModel error);
}
