// Stand-in for the Pangle ads SDK's mediation adapter contract (com.pangle.global:ads-sdk, not on Maven Central):
// the banner view the SDK lays a native ad's assets out in: title, description, icon, media and call to
// action in a column. The icon is left empty (no image is fetched).
package com.bytedance.sdk.openadsdk.mediation.adapter.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;

public class PAGMNativeAdBannerView extends LinearLayout {
    private final TextView titleTextView;
    private final TextView descriptionTextView;
    private final ImageView iconImageView;
    private final FrameLayout logoViewContainer;
    private final FrameLayout mediaContentViewGroup;
    private final Button callToActionButtonView;

    public PAGMNativeAdBannerView(PAGMNativeAdInfo info, Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.iconImageView = new ImageView(context);
        this.titleTextView = new TextView(context);
        this.titleTextView.setText(info.title);
        this.descriptionTextView = new TextView(context);
        this.descriptionTextView.setText(info.adDescription);
        this.logoViewContainer = new FrameLayout(context);
        this.mediaContentViewGroup = new FrameLayout(context);
        if (info.mediaView != null) {
            this.mediaContentViewGroup.addView(info.mediaView);
        }
        this.callToActionButtonView = new Button(context);
        this.callToActionButtonView.setText(info.actionText);
        addView(this.iconImageView);
        addView(this.titleTextView);
        addView(this.descriptionTextView);
        addView(this.mediaContentViewGroup);
        addView(this.logoViewContainer);
        addView(this.callToActionButtonView);
        if (info.bannerAdSize != null) {
            setLayoutParams(new ViewGroup.LayoutParams(info.bannerAdSize.getWidth(), info.bannerAdSize.getHeight()));
        }
    }

    public TextView getTitleTextView() {
        return this.titleTextView;
    }

    public TextView getDescriptionTextView() {
        return this.descriptionTextView;
    }

    public ImageView getIconImageView() {
        return this.iconImageView;
    }

    public ViewGroup getLogoViewContainer() {
        return this.logoViewContainer;
    }

    public ViewGroup getMediaContentViewGroup() {
        return this.mediaContentViewGroup;
    }

    public Button getCallToActionButtonView() {
        return this.callToActionButtonView;
    }

    /** The assets a native banner shows. */
    public static class PAGMNativeAdInfo {
        private PAGMBannerSize bannerAdSize;
        private String title;
        private String adDescription;
        private String actionText;
        private String iconUrl;
        private View mediaView;

        public PAGMNativeAdInfo setBannerAdSize(PAGMBannerSize bannerAdSize) {
            this.bannerAdSize = bannerAdSize;
            return this;
        }

        public PAGMNativeAdInfo setTitle(String title) {
            this.title = title;
            return this;
        }

        public PAGMNativeAdInfo setAdDescription(String adDescription) {
            this.adDescription = adDescription;
            return this;
        }

        public PAGMNativeAdInfo setActionText(String actionText) {
            this.actionText = actionText;
            return this;
        }

        public PAGMNativeAdInfo setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public PAGMNativeAdInfo setMediaView(View mediaView) {
            this.mediaView = mediaView;
            return this;
        }
    }
}
