// Stand-in for the Pangle ads SDK's mediation adapter contract (com.pangle.global:ads-sdk, not on Maven Central):
// a banner an adapter loaded; the mediation layer sets the callback before it shows the banner.
package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

public abstract class PAGMBannerAd extends PAGMBaseAd {
    public PAGMAdCallback pagmBannerAdCallback;

    public abstract View getBannerView();

    public void onDestroy() {
    }
}
