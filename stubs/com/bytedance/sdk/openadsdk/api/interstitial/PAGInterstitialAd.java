// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the interstitial ad
// (none loads in this build).
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;

public abstract class PAGInterstitialAd implements PangleAd {
    public abstract void setAdInteractionListener(PAGInterstitialAdInteractionListener listener);

    public abstract void show(Activity activity);
}
