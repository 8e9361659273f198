// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): a native ad (none loads
// in this build).
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

import com.bytedance.sdk.openadsdk.api.PangleAd;

public abstract class PAGNativeAd implements PangleAd {
    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        PAGErrorModel.failLater(() -> listener.onError(PAGErrorModel.NO_AD_NETWORK, PAGErrorModel.noAdNetwork().getErrorMessage()));
    }
}
