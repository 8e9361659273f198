// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the banner ad; a load
// fails through the callback.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGBannerAd implements PangleAd {
    public abstract View getBannerView();

    public abstract void setAdInteractionListener(PAGBannerAdInteractionListener listener);

    public abstract void destroy();

    public abstract void setAdInteractionCallback(PAGBannerAdInteractionCallback callback);

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadCallback callback) {
        // Never requests: always posts one fixed failure, where Pangle's loader requests a banner.
        PAGErrorModel.failLater(() -> callback.onError(PAGErrorModel.noAdNetwork()));
    }
}
