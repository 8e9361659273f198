// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the load listener of the
// mediation adapters: an ad or an error code and message.
package com.bytedance.sdk.openadsdk.api;

public interface PAGLoadListener<Ad> {
    void onAdLoaded(Ad ad);

    void onError(int code, String message);
}
