// Stand-in for the Pangle ads SDK's mediation adapter contract (com.pangle.global:ads-sdk, not on Maven Central):
// a native ad an adapter loaded, with the assets the adapter set on it; the mediation layer sets the
// callback before it shows the ad.
package com.bytedance.sdk.openadsdk.mediation.adapter.feed;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

import java.util.List;

public abstract class PAGMNativeAd extends PAGMBaseAd {
    public PAGMAdCallback pagmNativeAdCallback;

    private String title;
    private String adDescription;
    private String actionText;
    private String iconUrl;
    private View mediaView;

    public abstract void registerViewForInteraction(PAGMViewBinder viewBinder, List<View> clickViews);

    public void unregisterView() {
    }

    public void destroyAd() {
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdDescription() {
        return this.adDescription;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    public String getActionText() {
        return this.actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public View getMediaView() {
        return this.mediaView;
    }

    public void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    public boolean isVideo() {
        return false;
    }

    public View getAdLogoView() {
        return null;
    }
}
