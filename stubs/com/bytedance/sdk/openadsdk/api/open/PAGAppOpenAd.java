// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the app open ad; the
// mediation layer's AppOpenAdImpl is the one that loads.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.Map;

public abstract class PAGAppOpenAd implements PangleAd {
    public abstract boolean isReady();

    public abstract Object getExtraInfo(String key);

    public abstract void setAdInteractionListener(PAGAppOpenAdInteractionListener listener);

    public abstract void setAdInteractionCallback(PAGAppOpenAdInteractionCallback callback);

    public abstract void show(Activity activity);

    public abstract void show(Activity activity, Map<String, Object> extra);
}
