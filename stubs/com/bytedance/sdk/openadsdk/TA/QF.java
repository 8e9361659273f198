// Stand-in for an internal class of the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central),
// under the name the code calls: the factory of the per-format ad loaders. No ad network is in this build, so
// every load fails through the listener.
package com.bytedance.sdk.openadsdk.TA;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.factory.IADLoader;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;

public final class QF {
    public IADLoader<PAGAppOpenRequest, PAGAppOpenAdLoadListener> createOpenAdLoader() {
        return QF::fail;
    }

    public IADLoader<PAGInterstitialRequest, PAGInterstitialAdLoadListener> createInterstitialAdLoader() {
        return QF::fail;
    }

    public IADLoader<PAGBannerRequest, PAGBannerAdLoadListener> createBannerAdLoader() {
        return QF::fail;
    }

    private static void fail(String slotId, Object request, PAGLoadListener<?> listener) {
        PAGErrorModel error = PAGErrorModel.noAdNetwork();
        PAGErrorModel.failLater(() -> listener.onError(error.getErrorCode(), error.getErrorMessage()));
    }
}
