/*
 * Builds an AdMob NativeAdView around an IkmWidgetAdLayout and fills it from a NativeAd. The
 * layout's child views are registered as the ad view's asset slots. The text slots and rating are
 * filled and shown, or hidden when the ad lacks the value, and the icon gets its own load path.
 * Video mute and the optional media-mix area follow. Finally the ad is attached and the layout is
 * moved inside the ad view, which is returned. Null comes back when inputs are missing or the ad
 * has neither headline nor body.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import kotlin.ResultKt;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import app.support.ObjectUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import java.lang.ref.WeakReference;

public abstract class NativeAdBinder2 {

    public static NativeAdView buildNativeAdView(
            Context context,
            NativeAd ad,
            IkmWidgetAdLayout widgetAdLayout
    ) {
        if (context == null || widgetAdLayout == null) return null;
        // An ad with only a headline or only a body is still bound; only both missing rejects it.
        if (ad == null || (ad.getHeadline() == null && ad.getBody() == null)) return null;
        // The ad view is created on the application context rather than the given context.
        Context localContext = new WeakReference<>(context.getApplicationContext()).get();
        if (localContext == null) return null;

        NativeAdView adView = new NativeAdView(localContext);
        View mediaContent = null;
        if (widgetAdLayout.getMediaView() != null
        ) mediaContent = widgetAdLayout.getMediaView().getNetworkMediaView(
                AdNetwork.AD_MOB);
        // The first media view comes from the layout's media widget for the AdMob network. When
        // that widget is missing or returns something other than an AdMob MediaView, the slot is
        // set to null. The media-mix branch below may replace it.
        adView.setMediaView(mediaContent instanceof com.google.android.gms.ads.nativead.MediaView ? (com.google.android.gms.ads.nativead.MediaView) mediaContent : null);
        adView.setHeadlineView(widgetAdLayout.getTitleView());
        adView.setBodyView(widgetAdLayout.getBodyView());
        adView.setCallToActionView(widgetAdLayout.getCallToActionView());
        adView.setIconView(widgetAdLayout.getIconView());

//        init native AD
        TextView titleView = null;

        {
            View headTv = adView.getHeadlineView();

            // A slot is filled only when the registered view is a TextView; any other view stays
            // registered but gets no text. Body, call to action, price, store and rating follow
            // the same pattern.
            titleView = (headTv instanceof TextView) ? (TextView) headTv : null;
            if (titleView != null) {
                titleView.setText(ad.getHeadline());
            }
        }

        // A missing value hides the slot with GONE, and a present one forces it VISIBLE, so a slot
        // hidden earlier shows again.
        if (ad.getBody() == null) {
            View bodyRoot = adView.getBodyView();
            if (bodyRoot != null) {
                bodyRoot.setVisibility(View.GONE);
            }
        } else {
            View bodyRoot = adView.getBodyView();
            if (bodyRoot != null) {
                bodyRoot.setVisibility(View.VISIBLE);
            }
            TextView bodyView = null;

            {
                View bodyTv = adView.getBodyView();

                bodyView = (bodyTv instanceof TextView) ? (TextView) bodyTv : null;
                if (bodyView != null) {
                    bodyView.setText(ad.getBody());
                }
            }
        }

        if (ad.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
            }
            TextView callToActionView = null;

            {
                View ctaButton = adView.getCallToActionView();

                callToActionView = (ctaButton instanceof TextView) ? (TextView) ctaButton : null;
                if (callToActionView != null) {
                    callToActionView.setText(ad.getCallToAction());
                }
            }
        }

        View iconView = null;

        // true once the icon view shows the ad's icon
        boolean iconInflate = false;

        // Without an icon, the slot takes the layout's configured visibility instead of a fixed
        // GONE.
        if (ad.getIcon() == null) {

            View iconRoot = adView.getIconView();

            iconView = iconRoot;
            if (iconView != null) {
                iconView.setVisibility(widgetAdLayout.getIconVisibilityIfNotExits());
            }
        } else {
            // true when the rounded icon was handed to Glide without an error
            boolean roundIconLoaded = false;

            // A positive roundIcon is the corner radius for a Glide load of the icon drawable,
            // with memory caching skipped and the default downsample strategy. The request is
            // built only when the icon slot is an ImageView.
            if (widgetAdLayout.getRoundIcon() > 0
            ) {

                Object glideResult;

                try {
                    View adViewIconVisibil = adView.getIconView();

                    ImageView iconRound = (adViewIconVisibil instanceof ImageView) ? (ImageView) adViewIconVisibil : null;
                    if (iconRound != null) {
                        RequestManager requestBuilderTransform = Glide.with(iconRound);

                        RequestBuilder requestOptionsCircleCrop = requestBuilderTransform.load(ad.getIcon() != null ? ad.getIcon().getDrawable() : null);
                        BaseRequestOptions requestOptionstansform = (RequestBuilder) requestOptionsCircleCrop.transform(new RoundedCorners(widgetAdLayout.getRoundIcon()));

                        BaseRequestOptions requestOptionsCacheStrategy = (RequestBuilder) requestOptionstansform.skipMemoryCache(true);
                        DownsampleStrategy cacheStrategy = DownsampleStrategy.DEFAULT;

                        glideResult = ((RequestBuilder) requestOptionsCacheStrategy.set(DownsampleStrategy.OPTION, cacheStrategy)).into(iconRound);
                    } else {
                        glideResult = null;
                    }
                } catch (Throwable e) {
                    // A throw while building the request is kept as a failure value so it can be
                    // tested below instead of escaping.
                    glideResult = ResultKt.createFailure(e);
                }

                // Glide loads asynchronously, so this flag only means that starting the request
                // did not throw, not that the image was drawn.
                roundIconLoaded = ObjectUtils.exceptionOrNull(glideResult) == null;
            }

            if (roundIconLoaded) {
                iconInflate = true;
            } else {
                // This is the fallback when rounding is off or failed: the drawable is set
                // directly, and iconInflate is true only if the drawable is non-null. For example,
                // roundIcon 0 with a non-null drawable skips Glide and lands here with iconInflate
                // true.
                iconInflate = ad.getIcon() != null && ad.getIcon().getDrawable() != null;

                if (iconInflate) {
                    iconView = adView.getIconView();

                    ImageView iconImageView = (iconView instanceof ImageView) ? (ImageView) iconView : null;
                    if (iconImageView != null) {
                        iconImageView.setImageDrawable(ad.getIcon() != null ? ad.getIcon().getDrawable() : null);
                    }
                }
            }

            // An icon with a null drawable leaves iconInflate false and the slot's visibility
            // unchanged here; the media-mix branch may still hide it.
            if (iconInflate) {
                View adViewIconVis = adView.getIconView();
                if (adViewIconVis != null) {
                    adViewIconVis.setVisibility(View.VISIBLE);
                }

            }
        }

        // These four slots are registered only now, after the icon work; the advertiser slot is
        // registered but not filled in this method.
        adView.setStarRatingView(widgetAdLayout.getStarRatingView());
        adView.setPriceView(widgetAdLayout.getPriceView());
        adView.setStoreView(widgetAdLayout.getStoreView());
        adView.setAdvertiserView(widgetAdLayout.getAdvertiserView());

        if (ad.getPrice() == null) {
            if (adView.getPriceView() != null) {
                adView.getPriceView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getPriceView() != null) {
                adView.getPriceView().setVisibility(View.VISIBLE);
            }
            TextView priceView = null;

            {
                View priceLayout = adView.getPriceView();

                priceView = (priceLayout instanceof TextView) ? (TextView) priceLayout : null;
                if (priceView != null) {
                    priceView.setText(ad.getPrice());
                }
            }
        }

        if (ad.getStore() == null) {
            if (adView.getStoreView() != null) {
                adView.getStoreView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getStoreView() != null) {
                adView.getStoreView().setVisibility(View.VISIBLE);
            }
            TextView storeView = null;

            {
                View storeTextView = adView.getStoreView();

                storeView = (storeTextView instanceof TextView) ? (TextView) storeTextView : null;
                if (storeView != null) {
                    storeView.setText(ad.getStore());
                }
            }
        }

        if (ad.getStarRating() == null) {
            if (adView.getStarRatingView() != null) {
                adView.getStarRatingView().setVisibility(View.GONE);
            }
        } else {
            Double starRating = ad.getStarRating();
            float starRatingFloat = 0.0F;
            if (starRating != null) {
                starRatingFloat = (float) starRating.doubleValue();
            }

            // A rating of zero or less hides the slot like a missing one. For example, 4.5 shows
            // the text "4.5" and makes the slot visible, while 0.0 hides it. A rating slot that is
            // not a TextView is only made visible.
            if (starRatingFloat <= 0.0F) {
                if (adView.getStarRatingView() != null) {
                    adView.getStarRatingView().setVisibility(View.GONE);
                }
            } else {

                View ratingRoot = adView.getStarRatingView();
                TextView ratingContentTv = (ratingRoot instanceof TextView) ? (TextView) ratingRoot : null;
                if (ratingContentTv != null) {
                    ratingContentTv.setText(String.valueOf(starRatingFloat));
                }

                View starRatingViewRoot = adView.getStarRatingView();
                if (starRatingViewRoot != null) {
                    starRatingViewRoot.setVisibility(View.VISIBLE);
                }

            }
        }
//        end init native AD

        com.google.android.gms.ads.VideoController videoController = null;
        if (ad.getMediaContent() != null) {
            videoController = ad.getMediaContent().getVideoController();
        }
        // haveVideo needs media content and a video controller that reports video content; it also
        // picks which media-mix view is used below.
        boolean haveVideo = videoController != null && videoController.hasVideoContent();

// true = mute, false = unmute
        if (haveVideo) {
            try {
                // The mute state comes from the layout's muteVideo flag; a throw from the
                // controller is caught and dropped so binding goes on.
                videoController.mute(widgetAdLayout.muteVideo);
            } catch (Throwable e) {

                ResultKt.createFailure(e);
            }

        }

        // Both media-mix views start hidden, and at most one of them is made visible in the branch
        // below.
        if (widgetAdLayout.getMediaMixView() != null
        ) {
            widgetAdLayout.getMediaMixView().setVisibility(View.GONE);
        }

        if (widgetAdLayout.getMediaMixViewVideo() != null
        ) {
            widgetAdLayout.getMediaMixViewVideo().setVisibility(View.GONE);
        }

        // With media mix on and no icon shown, the media area takes the icon's place. The icon
        // slot is hidden, and haveVideo picks the video or the image media-mix view. That view's
        // AdMob media view replaces the one set earlier, both are made visible, and bindMediaView
        // applies the view's settings. When the icon was shown, nothing here changes and
        // bindMediaView is not called.
        if (widgetAdLayout.useMediaMix) {
            if (!iconInflate) {
                View iconViewGone = adView.getIconView();
                if (iconViewGone != null) {
                    iconViewGone.setVisibility(View.GONE);
                }
                IkmWidgetMediaView mediaMixView = null;
                if (ad.getMediaContent() != null) {

                    if (haveVideo) {
                        mediaMixView = widgetAdLayout.getMediaMixViewVideo();
                    } else {
                        mediaMixView = widgetAdLayout.getMediaMixView();
                    }

                    mediaContent = null;
                    if (mediaMixView != null
                    ) mediaContent = mediaMixView.getNetworkMediaView(
                            AdNetwork.AD_MOB);
                    adView.setMediaView(mediaContent instanceof com.google.android.gms.ads.nativead.MediaView ? (com.google.android.gms.ads.nativead.MediaView) mediaContent : null);
                    View adViewMediaView = adView.getMediaView();
                    if (adViewMediaView != null) {
                        adViewMediaView.setVisibility(View.VISIBLE);
                    }

                    if (mediaMixView != null) {
                        mediaMixView.setVisibility(View.VISIBLE);
                    }

                    NativeAdBinder2.bindMediaView(adView, mediaMixView);
                } else {

                    // With no media content there is nothing for the mix area, so the layout's
                    // icon view gets the configured fallback visibility instead.
                    iconView = widgetAdLayout.getIconView();

                    if (iconView != null) {
                        iconView.setVisibility(widgetAdLayout.getIconVisibilityIfNotExits());
                    }
                }
            }
        } else {
            // Without media mix, the settings come from the layout's regular media widget.
            NativeAdBinder2.bindMediaView(adView, widgetAdLayout.getMediaView());
        }

        // The ad is attached only after every slot is registered and filled, and the
        // call-to-action view, when present, becomes the click-confirming view.
        adView.setNativeAd(ad);
        if (adView.getCallToActionView() != null) {
            adView.setClickConfirmingView(adView.getCallToActionView());
        }
        try {
            // The layout is removed from its current parent first because Android refuses to add a
            // view that already has a parent; a failure here is caught and dropped.
            ViewParent parent = widgetAdLayout.getParent();
            if (parent != null) {
                ViewGroup viewGroup = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(widgetAdLayout);
                }
            }
        } catch (Throwable e) {

            ResultKt.createFailure(e);
        }

        adView.addView(widgetAdLayout);
        return adView;
    }

    /**
     * Applies a media widget's optional settings. An adjust-view-bounds flag installs an
     * ImageAdjustBoundsListener on the widget's child hierarchy. A scale type is set on the ad
     * view's current MediaView, which in the media-mix case is the one taken from this widget. A
     * null widget or null setting skips that step, and any throw is caught and dropped.
     */
    public static void bindMediaView(NativeAdView nativeAdView, IkmWidgetMediaView mediaView) {
        try {
            if (mediaView != null) {
                Boolean mediaAdjustViewBounds = mediaView.getMediaAdjustViewBounds();
                if (mediaAdjustViewBounds != null) {
                    boolean adjustViewBounds = mediaAdjustViewBounds;
                    mediaView.setOnHierarchyChangeListener(new ImageAdjustBoundsListener(mediaView, adjustViewBounds));
                }
            }

            if (mediaView != null) {
                ImageView.ScaleType mediaScaleType = mediaView.getMediaScaleType();
                if (mediaScaleType != null) {
                    com.google.android.gms.ads.nativead.MediaView admobMediaView = nativeAdView.getMediaView();
                    if (admobMediaView != null) {
                        admobMediaView.setImageScaleType(mediaScaleType);
                    }
                }
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

}
