// Stand-in for the Pangle ads SDK's mediation adapter contract (com.pangle.global:ads-sdk, not on Maven Central):
// an app open ad an adapter loaded; the mediation layer sets the callback before it shows the ad.
package com.bytedance.sdk.openadsdk.mediation.adapter.appopenad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

import java.util.Map;

public abstract class PAGMAppOpenAd extends PAGMBaseAd {
    public PAGMAppOpenAdCallback pagmAppOpenAdCallback;

    public abstract void showAd(Activity activity, Map<String, Object> extra);
}
