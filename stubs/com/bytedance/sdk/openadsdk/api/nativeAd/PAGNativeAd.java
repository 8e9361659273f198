// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): a native ad; a load fails
// through the listener.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

import java.util.List;

public abstract class PAGNativeAd implements PangleAd {
    public abstract PAGNativeAdData getNativeAdData();

    public abstract void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            View dislikeView, PAGNativeAdInteractionCallback callback);

    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        // Never requests: always posts one fixed failure, where Pangle's loader requests a native
        // ad.
        PAGErrorModel.failLater(() -> listener.onError(PAGErrorModel.NO_AD_NETWORK, PAGErrorModel.noAdNetwork().getErrorMessage()));
    }
}
