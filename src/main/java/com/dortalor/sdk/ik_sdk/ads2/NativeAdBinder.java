package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.RequestBuilder;
import app.support.ObjectUtils;
import kotlin.ResultKt;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import java.lang.ref.WeakReference;

/**
 * Wraps widget ad layouts into a GMS {@link NativeAdView} and binds the native ad's assets to them.
 */
public abstract class NativeAdBinder {

    /**
     * Returns null when any argument is null or when the ad has neither headline nor body.
     * Otherwise returns a new NativeAdView that holds adLayout as a child and has the ad
     * registered. Of the three builders, only this one checks its arguments for null, and only
     * this one takes the missing-icon visibility from the layout.
     */
    public static NativeAdView buildNativeAdView(
            Context context,
            NativeAd nativeAd,
            IkmWidgetAdLayout adLayout
    ) {
        if (context == null || adLayout == null || nativeAd == null) {
            return null;
        }
        // One of the two texts is enough. An ad with a headline and no body passes this check, and
        // its body view is set to GONE further down.
        if (nativeAd.getHeadline() == null && nativeAd.getBody() == null) {
            return null;
        }
        // The view is built on the application context rather than on the context passed in. get()
        // is called at once, so safeContext is that application context, and the check below
        // returns null only when no application context is available.
        Context safeContext = new WeakReference<>(context.getApplicationContext()).get();
        if (safeContext == null) {
            return null;
        }
        NativeAdView nativeAdView = new NativeAdView(safeContext);

        // getNetworkMediaView(AdNetwork.AD_MOB) supplies the layout's container for this network.
        // That container is registered only when it is a GMS MediaView; otherwise null is
        // registered, and applyMediaImageScaling later finds no media view to adjust.
        IkmWidgetMediaView mediaView = adLayout.getMediaView();
        FrameLayout mediaChild = mediaView != null ? mediaView.getNetworkMediaView(AdNetwork.AD_MOB) : null;
        MediaView mediaViewGms = mediaChild instanceof MediaView ? (MediaView) mediaChild : null;
        nativeAdView.setMediaView(mediaViewGms);

        // Any of these layout getters may return a null view. Each later step checks the
        // registered view before touching it, so a layout without, for example, a body view still
        // builds.
        nativeAdView.setHeadlineView(adLayout.getTitleView());
        nativeAdView.setBodyView(adLayout.getBodyView());
        nativeAdView.setCallToActionView(adLayout.getCallToActionView());
        nativeAdView.setIconView(adLayout.getIconView());

        View headlineView = nativeAdView.getHeadlineView();
        // The headline is written only into a TextView. When the ad has a body but no headline,
        // setText receives null and the TextView shows empty text, and its visibility is left as
        // it was.
        if (headlineView instanceof TextView) {
            TextView tv1 = (TextView) headlineView;
            if (tv1 != null) tv1.setText(nativeAd.getHeadline());
        }

        // Both branches set visibility explicitly, so the body view ends GONE or VISIBLE according
        // to this ad alone, whatever state it was in before. The call-to-action, price and store
        // steps below follow the same pattern.
        if (nativeAd.getBody() == null) {
            View bodyEmptyView = nativeAdView.getBodyView();
            if (bodyEmptyView != null) bodyEmptyView.setVisibility(View.GONE);
        } else {
            View bodyVisibleView = nativeAdView.getBodyView();
            if (bodyVisibleView != null) bodyVisibleView.setVisibility(View.VISIBLE);
            View bodyView = nativeAdView.getBodyView();
            if (bodyView instanceof TextView) {
                TextView tv2 = (TextView) bodyView;
                if (tv2 != null) tv2.setText(nativeAd.getBody());
            }
        }

        if (nativeAd.getCallToAction() == null) {
            View ctaEmptyView = nativeAdView.getCallToActionView();
            if (ctaEmptyView != null) ctaEmptyView.setVisibility(View.GONE);
        } else {
            // Visibility is set before the type check, so a call-to-action view that isn't a
            // TextView is still shown but gets no text from this method.
            View ctaVisibleView = nativeAdView.getCallToActionView();
            if (ctaVisibleView != null) ctaVisibleView.setVisibility(View.VISIBLE);
            View callToActionView = nativeAdView.getCallToActionView();
            if (callToActionView instanceof TextView) {
                TextView tv3 = (TextView) callToActionView;
                if (tv3 != null) tv3.setText(nativeAd.getCallToAction());
            }
        }

        // With no icon, the icon view takes whatever visibility getIconVisibilityIfNotExits
        // returns, so the layout chooses between hiding it and keeping its space. The other two
        // builders always use GONE here.
        if (nativeAd.getIcon() == null) {
            View iconGone = nativeAdView.getIconView();
            if (iconGone != null) iconGone.setVisibility(adLayout.getIconVisibilityIfNotExits());
        } else {
            // A positive getRoundIcon value is passed to Glide's RoundedCorners as the corner
            // radius in pixels; for example, 12 gives 12-pixel rounded corners. A value of 0 or
            // less takes the direct setImageDrawable branch below. The rounded request skips
            // Glide's memory cache and uses the default downsample strategy.
            if (adLayout.getRoundIcon() > 0) {
                Object iconRoundResult;
                // Only exceptions thrown while the Glide request is built or started reach this
                // catch. They are stored as a failure object in iconRoundResult instead of
                // propagating.
                try {
                    View iconViewRound = nativeAdView.getIconView();
                    ImageView imageViewRound = iconViewRound instanceof ImageView ? (ImageView) iconViewRound : null;
                    if (imageViewRound != null) {
                        BaseRequestOptions builder = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageViewRound)
                                .load(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null)
                                .transform(new RoundedCorners(adLayout.getRoundIcon())))
                                .skipMemoryCache(true);
                        iconRoundResult = ((RequestBuilder) builder.set(DownsampleStrategy.OPTION, DownsampleStrategy.DEFAULT)).into(imageViewRound);
                    } else {
                        iconRoundResult = null;
                    }
                } catch (Throwable e) {
                    iconRoundResult = ResultKt.createFailure(e);
                }
                // When ObjectUtils.exceptionOrNull finds an exception in the stored result, the
                // icon drawable is set directly without rounding, so a failed rounded request
                // still shows the icon. A request that started normally skips this, as does a null
                // result from an icon view that isn't an ImageView.
                if (ObjectUtils.exceptionOrNull(iconRoundResult) != null) {
                    View iconViewFallback = nativeAdView.getIconView();
                    ImageView imageViewFallback = iconViewFallback instanceof ImageView ? (ImageView) iconViewFallback : null;
                    if (imageViewFallback != null)
                        imageViewFallback.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
                }
            } else {
                View iconViewDirect = nativeAdView.getIconView();
                ImageView imageViewDirect = iconViewDirect instanceof ImageView ? (ImageView) iconViewDirect : null;
                if (imageViewDirect != null) imageViewDirect.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
            }
            // Every branch that has an icon ends by making the icon view VISIBLE, the fallback
            // path included.
            View iconVisibleView = nativeAdView.getIconView();
            if (iconVisibleView != null) iconVisibleView.setVisibility(View.VISIBLE);
        }

        // These four views are registered after the main assets are filled but still before
        // setNativeAd, and that ordering relative to setNativeAd is what registration depends on.
        nativeAdView.setStarRatingView(adLayout.getStarRatingView());
        nativeAdView.setPriceView(adLayout.getPriceView());
        nativeAdView.setStoreView(adLayout.getStoreView());
        // The advertiser view is only registered with the NativeAdView; this method sets neither
        // its text nor its visibility.
        nativeAdView.setAdvertiserView(adLayout.getAdvertiserView());

        if (nativeAd.getPrice() == null) {
            View priceEmptyView = nativeAdView.getPriceView();
            if (priceEmptyView != null) priceEmptyView.setVisibility(View.GONE);
        } else {
            View priceVisibleView = nativeAdView.getPriceView();
            if (priceVisibleView != null) priceVisibleView.setVisibility(View.VISIBLE);
            View priceView = nativeAdView.getPriceView();
            if (priceView instanceof TextView) {
                TextView tvPrice = (TextView) priceView;
                if (tvPrice != null) tvPrice.setText(nativeAd.getPrice());
            }
        }

        if (nativeAd.getStore() == null) {
            View storeEmptyView = nativeAdView.getStoreView();
            if (storeEmptyView != null) storeEmptyView.setVisibility(View.GONE);
        } else {
            View storeVisibleView = nativeAdView.getStoreView();
            if (storeVisibleView != null) storeVisibleView.setVisibility(View.VISIBLE);
            View storeView = nativeAdView.getStoreView();
            if (storeView instanceof TextView) {
                TextView tvStore = (TextView) storeView;
                if (tvStore != null) tvStore.setText(nativeAd.getStore());
            }
        }

        // A rating is shown only when it is present and above zero. A rating of 4.5 is written as
        // the text "4.5" and the view is made VISIBLE, while null, 0.0 or a negative value sets
        // the view to GONE.
        if (nativeAd.getStarRating() == null) {
            View ratingEmptyView = nativeAdView.getStarRatingView();
            if (ratingEmptyView != null) ratingEmptyView.setVisibility(View.GONE);
        } else {
            float rating = nativeAd.getStarRating() != null
                    ? (float) nativeAd.getStarRating().doubleValue()
                    : 0f;
            if (rating > 0) {
                View ratingView = nativeAdView.getStarRatingView();
                // Text is written only when the rating view is a TextView. A view of another type
                // is still made VISIBLE for a positive rating but receives no value from this
                // code.
                if (ratingView instanceof TextView) {
                    TextView tvRating = (TextView) ratingView;
                    if (tvRating != null) tvRating.setText(String.valueOf(rating));
                }
                View ratingVisibleView = nativeAdView.getStarRatingView();
                if (ratingVisibleView != null) ratingVisibleView.setVisibility(View.VISIBLE);
            } else {
                View ratingAutoHideView = nativeAdView.getStarRatingView();
                if (ratingAutoHideView != null) ratingAutoHideView.setVisibility(View.GONE);
            }
        }

        // The layout's videoMuted flag is applied only when the ad's media content has a video
        // controller that reports video content, so image-only ads skip this step. An exception
        // from mute is caught and dropped.
        VideoController videoController = nativeAd.getMediaContent() != null
                ? nativeAd.getMediaContent().getVideoController()
                : null;
        if (videoController != null && videoController.hasVideoContent()) {
            try {
                videoController.mute(adLayout.videoMuted);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }

        // Every asset view, the media view included, is assigned above this call, and the same
        // holds in the other two builders.
        nativeAdView.setNativeAd(nativeAd);
        applyMediaImageScaling(nativeAdView, adLayout);

        try {
            // When a call-to-action view was registered, it is also set as the click-confirming
            // view. A failure here is caught, so the build still returns a view.
            if (nativeAdView.getCallToActionView() != null) {
                nativeAdView.setClickConfirmingView(nativeAdView.getCallToActionView());
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        try {
            // The layout is removed from its current parent first because Android's addView throws
            // IllegalStateException for a child that already has a parent. That would happen
            // whenever the same layout is wrapped a second time.
            ViewParent parent = adLayout.getParent();
            if (parent != null) {
                ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (parentGroup != null) parentGroup.removeView(adLayout);
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        // The returned NativeAdView holds adLayout as a child; this method doesn't attach the
        // returned view anywhere.
        nativeAdView.addView(adLayout);
        return nativeAdView;
    }

    /**
     * Applies the widget media view's adjustViewBounds and scale type to each ImageView child of
     * the registered media view. Nothing changes when no GMS MediaView was registered, and a
     * setting is left alone when the widget media view returns null for it. The whole loop sits in
     * one try, so any exception, including the one thrown for a null child, skips the remaining
     * children and is dropped. The builders call this after setNativeAd.
     */
    public static void applyMediaImageScaling(NativeAdView nativeAdView, IkmWidgetAdLayout adLayout) {
        try {
            ViewGroup mediaHolder = nativeAdView.getMediaView();
            if (mediaHolder != null) {
                // Children are counted afresh on each call, and any child that isn't an ImageView
                // is passed over unchanged.
                for (int i = 0; i < mediaHolder.getChildCount(); i++) {
                    View child = mediaHolder.getChildAt(i);
                    if (child == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (child instanceof ImageView) {
                        IkmWidgetMediaView widgetMediaView = adLayout.getMediaView();
                        // getMediaAdjustViewBounds returns a Boolean that may be null. A null
                        // value leaves the ImageView's own adjustViewBounds setting untouched
                        // rather than being unboxed.
                        Boolean mediaAdjustViewBounds =
                                widgetMediaView != null ? widgetMediaView.getMediaAdjustViewBounds() : null;
                        if (mediaAdjustViewBounds != null) {
                            View maybeImageView = child;
                            ImageView imageView = maybeImageView instanceof ImageView
                                    ? (ImageView) maybeImageView
                                    : null;
                            if (imageView != null) {
                                imageView.setAdjustViewBounds(mediaAdjustViewBounds);
                            }
                        }
                        IkmWidgetMediaView widgetMediaViewType = adLayout.getMediaView();
                        // A null scale type likewise leaves the ImageView's current scale type in
                        // place. A non-null one, for example CENTER_CROP, is applied to every
                        // ImageView child reached by the loop.
                        ImageView.ScaleType scaleType =
                                widgetMediaViewType != null ? widgetMediaViewType.getMediaScaleType() : null;
                        if (scaleType != null) {
                            ImageView iv2 = child instanceof ImageView ? (ImageView) child : null;
                            if (iv2 != null) iv2.setScaleType(scaleType);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /**
     * Follows the same steps as buildNativeAdView, but reads its views from the IkmWALF getters
     * ending in Por2 and Por, and shows getCustomAnimateView2 before registering the ad. It
     * doesn't check context, nativeAd or adLayout for null, so callers must pass all three. A
     * missing icon always sets the icon view to GONE.
     */
    public static NativeAdView buildPorNativeAdView(
            Context context,
            NativeAd nativeAd,
            IkmWALF adLayout
    ) {
        if (nativeAd.getHeadline() == null && nativeAd.getBody() == null) {
            return null;
        }
        // As in buildNativeAdView, the NativeAdView is created on the application context, and the
        // method returns null when there is none.
        Context safeContext = new WeakReference<>(context.getApplicationContext()).get();
        if (safeContext == null) {
            return null;
        }
        NativeAdView nativeAdView = new NativeAdView(safeContext);

        // The media container comes from getMediaViewPor and is registered only if it is a GMS
        // MediaView; otherwise no media view is registered.
        IkmWidgetMediaView mediaView = adLayout.getMediaViewPor();
        FrameLayout mediaChild = mediaView != null ? mediaView.getNetworkMediaView(AdNetwork.AD_MOB) : null;
        MediaView mediaViewGms = mediaChild instanceof MediaView ? (MediaView) mediaChild : null;
        nativeAdView.setMediaView(mediaViewGms);

        // The video controller is read here, before any view is bound, and is used only at the
        // mute step further down.
        VideoController videoController = nativeAd.getMediaContent() != null
                ? nativeAd.getMediaContent().getVideoController()
                : null;

        // Headline, body, call to action, icon, star rating and store come from the Por2 getters,
        // while price and advertiser are registered later from the Por getters. All of them are
        // assigned before setNativeAd.
        nativeAdView.setHeadlineView(adLayout.getTitleViewPor2());
        nativeAdView.setBodyView(adLayout.getBodyViewPor2());
        nativeAdView.setCallToActionView(adLayout.getCallToActionViewPor2());
        nativeAdView.setIconView(adLayout.getIconViewPor2());
        nativeAdView.setStarRatingView(adLayout.getStarRatingViewPor2());
        nativeAdView.setStoreView(adLayout.getStoreViewPor2());

        View headlineView = nativeAdView.getHeadlineView();
        if (headlineView instanceof TextView) {
            TextView tv4 = (TextView) headlineView;
            if (tv4 != null) tv4.setText(nativeAd.getHeadline());
        }

        if (nativeAd.getBody() == null) {
            View bodyEmptyView = nativeAdView.getBodyView();
            if (bodyEmptyView != null) bodyEmptyView.setVisibility(View.GONE);
        } else {
            View bodyVisibleView = nativeAdView.getBodyView();
            if (bodyVisibleView != null) bodyVisibleView.setVisibility(View.VISIBLE);
            View bodyView = nativeAdView.getBodyView();
            if (bodyView instanceof TextView) {
                TextView tv5 = (TextView) bodyView;
                if (tv5 != null) tv5.setText(nativeAd.getBody());
            }
        }

        if (nativeAd.getCallToAction() == null) {
            View ctaEmptyView = nativeAdView.getCallToActionView();
            if (ctaEmptyView != null) ctaEmptyView.setVisibility(View.GONE);
        } else {
            View ctaVisibleView = nativeAdView.getCallToActionView();
            if (ctaVisibleView != null) ctaVisibleView.setVisibility(View.VISIBLE);
            View callToActionView = nativeAdView.getCallToActionView();
            if (callToActionView instanceof TextView) {
                TextView tv6 = (TextView) callToActionView;
                if (tv6 != null) tv6.setText(nativeAd.getCallToAction());
            }
        }

        // Unlike in buildNativeAdView, a missing icon always hides the icon view instead of asking
        // the layout.
        if (nativeAd.getIcon() == null) {
            View iconEmptyView = nativeAdView.getIconView();
            if (iconEmptyView != null) iconEmptyView.setVisibility(View.GONE);
        } else {
            // Follows the same rounded-icon path as buildNativeAdView: a positive radius goes
            // through Glide with RoundedCorners, and a caught exception falls back to setting the
            // plain drawable.
            if (adLayout.getRoundIcon() > 0) {
                Object iconRoundResult;
                try {
                    View iconView = nativeAdView.getIconView();
                    ImageView imageViewTarget = iconView instanceof ImageView ? (ImageView) iconView : null;
                    if (imageViewTarget != null) {
                        BaseRequestOptions builder = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageViewTarget)
                                .load(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null)
                                .transform(new RoundedCorners(adLayout.getRoundIcon())))
                                .skipMemoryCache(true);
                        iconRoundResult = ((RequestBuilder) builder.set(DownsampleStrategy.OPTION, DownsampleStrategy.DEFAULT)).into(imageViewTarget);
                    } else {
                        iconRoundResult = null;
                    }
                } catch (Throwable e) {
                    iconRoundResult = ResultKt.createFailure(e);
                }
                if (ObjectUtils.exceptionOrNull(iconRoundResult) != null) {
                    View iconView = nativeAdView.getIconView();
                    ImageView imageViewTarget = iconView instanceof ImageView ? (ImageView) iconView : null;
                    if (imageViewTarget != null)
                        imageViewTarget.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
                }
            } else {
                View iconView = nativeAdView.getIconView();
                ImageView imageViewTarget2 = iconView instanceof ImageView ? (ImageView) iconView : null;
                if (imageViewTarget2 != null) imageViewTarget2.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
            }
            View iconVisibleView = nativeAdView.getIconView();
            if (iconVisibleView != null) iconVisibleView.setVisibility(View.VISIBLE);
        }

        nativeAdView.setPriceView(adLayout.getPriceViewPor());
        // Here too the advertiser view is only registered; its text and visibility are not set.
        nativeAdView.setAdvertiserView(adLayout.getAdvertiserViewPor());

        if (nativeAd.getPrice() == null) {
            View priceEmptyView = nativeAdView.getPriceView();
            if (priceEmptyView != null) priceEmptyView.setVisibility(View.GONE);
        } else {
            View priceVisibleView = nativeAdView.getPriceView();
            if (priceVisibleView != null) priceVisibleView.setVisibility(View.VISIBLE);
            View priceView = nativeAdView.getPriceView();
            if (priceView instanceof TextView) {
                TextView tvPrice = (TextView) priceView;
                if (tvPrice != null) tvPrice.setText(nativeAd.getPrice());
            }
        }

        if (nativeAd.getStore() == null) {
            View storeEmptyView = nativeAdView.getStoreView();
            if (storeEmptyView != null) storeEmptyView.setVisibility(View.GONE);
        } else {
            View storeVisibleView = nativeAdView.getStoreView();
            if (storeVisibleView != null) storeVisibleView.setVisibility(View.VISIBLE);
            View storeView = nativeAdView.getStoreView();
            if (storeView instanceof TextView) {
                TextView tvStore = (TextView) storeView;
                if (tvStore != null) tvStore.setText(nativeAd.getStore());
            }
        }

        // Follows the same rule as the first builder: a positive rating such as 3.8 is written as
        // "3.8" into a TextView and shown, while null, zero or a negative value hides the view.
        if (nativeAd.getStarRating() == null) {
            View ratingEmptyView = nativeAdView.getStarRatingView();
            if (ratingEmptyView != null) ratingEmptyView.setVisibility(View.GONE);
        } else {
            float rating = nativeAd.getStarRating() != null
                    ? (float) nativeAd.getStarRating().doubleValue()
                    : 0f;
            if (rating > 0) {
                View ratingView = nativeAdView.getStarRatingView();
                if (ratingView instanceof TextView) {
                    TextView tvRating = (TextView) ratingView;
                    if (tvRating != null) tvRating.setText(String.valueOf(rating));
                }
                View ratingVisibleView = nativeAdView.getStarRatingView();
                if (ratingVisibleView != null) ratingVisibleView.setVisibility(View.VISIBLE);
            } else {
                View ratingAutoHideView = nativeAdView.getStarRatingView();
                if (ratingAutoHideView != null) ratingAutoHideView.setVisibility(View.GONE);
            }
        }

        // Uses the controller captured before binding. The mute flag is applied only for video
        // content, and an exception from mute is dropped.
        if (videoController != null && videoController.hasVideoContent()) {
            try {
                videoController.mute(adLayout.videoMuted);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }

        // This view is made VISIBLE on every build that reaches this point and is never hidden by
        // this method.
        View customAnimateView = adLayout.getCustomAnimateView2();
        if (customAnimateView != null) customAnimateView.setVisibility(View.VISIBLE);

        // As in buildNativeAdView, scaling runs after the ad is registered, so it reaches the image
        // child that registering placed in the media view.
        nativeAdView.setNativeAd(nativeAd);
        applyMediaImageScaling(nativeAdView, adLayout);

        try {
            if (nativeAdView.getCallToActionView() != null) {
                nativeAdView.setClickConfirmingView(nativeAdView.getCallToActionView());
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        // Detaching first avoids addView's IllegalStateException when the layout already has a
        // parent.
        try {
            ViewParent parent = adLayout.getParent();
            if (parent != null) {
                ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (parentGroup != null) parentGroup.removeView(adLayout);
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        nativeAdView.addView(adLayout);
        return nativeAdView;
    }

    /**
     * Follows the same flow as buildPorNativeAdView with the Square getters of IkmWALF, but
     * without the custom animate view. It also has no null checks on its arguments, so all three
     * must be non-null. It returns null when the ad has neither headline nor body, or when no
     * application context exists.
     */
    public static NativeAdView buildSquareNativeAdView(
            Context context,
            NativeAd nativeAd,
            IkmWALF adLayout
    ) {
        // If both headline and body are null, return null (no valid ad content)
        if (nativeAd.getHeadline() == null && nativeAd.getBody() == null) {
            return null;
        }

        Context appContext = new WeakReference<>(context.getApplicationContext()).get();
        if (appContext == null) {
            return null;
        }

        NativeAdView adView = new NativeAdView(appContext);

        // Setup media view for AdMob ads
        IkmWidgetMediaView widgetMediaView = adLayout.getMediaViewSquare();
        // A container that isn't a GMS MediaView leaves the ad without a registered media view, so
        // applyMediaImageScaling changes nothing for this build.
        FrameLayout mediaChild = widgetMediaView != null ? widgetMediaView.getNetworkMediaView(AdNetwork.AD_MOB) : null;
        com.google.android.gms.ads.nativead.MediaView adMediaView =
                (mediaChild instanceof MediaView) ? (MediaView) mediaChild : null;
        adView.setMediaView(adMediaView);

        // Bind native ad views to ad elements
        adView.setHeadlineView(adLayout.getTitleViewSquare());
        adView.setBodyView(adLayout.getBodyViewSquare());
        adView.setCallToActionView(adLayout.getCallToActionViewSquare());
        adView.setIconView(adLayout.getIconViewSquare());

        // Set headline if present, and update view
        View headlineView = adView.getHeadlineView();
        if (headlineView instanceof TextView) {
            TextView tv = (TextView) headlineView;
            if (tv != null) tv.setText(nativeAd.getHeadline());
        }

        // Handle body visibility and content
        if (nativeAd.getBody() == null) {
            View body = adView.getBodyView();
            if (body != null) body.setVisibility(View.GONE);
        } else {
            View body = adView.getBodyView();
            if (body != null) body.setVisibility(View.VISIBLE);
            View bodyView = adView.getBodyView();
            if (bodyView instanceof TextView) {
                TextView tv2 = (TextView) bodyView;
                if (tv2 != null) tv2.setText(nativeAd.getBody());
            }
        }

        // Handle call to action visibility and content
        if (nativeAd.getCallToAction() == null) {
            View cta = adView.getCallToActionView();
            if (cta != null) cta.setVisibility(View.GONE);
        } else {
            View cta = adView.getCallToActionView();
            if (cta != null) cta.setVisibility(View.VISIBLE);
            View ctaView = adView.getCallToActionView();
            if (ctaView instanceof TextView) {
                TextView tv3 = (TextView) ctaView;
                if (tv3 != null) tv3.setText(nativeAd.getCallToAction());
            }
        }

        // Handle icon visibility and load with Glide if round icon required
        if (nativeAd.getIcon() == null) {
            View icon = adView.getIconView();
            if (icon != null) icon.setVisibility(View.GONE);
        } else {
            // getRoundIcon must be above zero for the rounded path; for example, 8 rounds the icon
            // with an 8-pixel radius, and 0 sets the drawable directly.
            if (adLayout.getRoundIcon() > 0) {
                // Try to load the icon with Glide and rounded corners
                Object roundIconResult;
                try {
                    View iconView = adView.getIconView();
                    ImageView imageView = iconView instanceof ImageView ? (ImageView) iconView : null;
                    if (imageView != null) {
                        BaseRequestOptions builder = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageView)
                                .load(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null)
                                .transform(new RoundedCorners(adLayout.getRoundIcon())))
                                .skipMemoryCache(true);
                        roundIconResult = ((RequestBuilder) builder.set(DownsampleStrategy.OPTION, DownsampleStrategy.DEFAULT)).into(imageView);
                    } else {
                        roundIconResult = null;
                    }
                } catch (Throwable e) {
                    roundIconResult = ResultKt.createFailure(e);
                }
                // Fall back to the plain icon drawable if the rounded load failed
                if (ObjectUtils.exceptionOrNull(roundIconResult) != null) {
                    View iconView = adView.getIconView();
                    ImageView imageView = iconView instanceof ImageView ? (ImageView) iconView : null;
                    if (imageView != null)
                        imageView.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
                }
            } else {
                View iconView = adView.getIconView();
                ImageView imageView = iconView instanceof ImageView ? (ImageView) iconView : null;
                if (imageView != null) imageView.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
            }
            View icon = adView.getIconView();
            if (icon != null) icon.setVisibility(View.VISIBLE);
        }

        // Bind additional view elements (star rating, price, store, advertiser)
        adView.setStarRatingView(adLayout.getStarRatingViewSquare());
        adView.setPriceView(adLayout.getPriceViewSquare());
        adView.setStoreView(adLayout.getStoreViewSquare());
        adView.setAdvertiserView(adLayout.getAdvertiserViewSquare());

        // Handle price visibility and content
        if (nativeAd.getPrice() == null) {
            View price = adView.getPriceView();
            if (price != null) price.setVisibility(View.GONE);
        } else {
            View price = adView.getPriceView();
            if (price != null) price.setVisibility(View.VISIBLE);
            View priceView = adView.getPriceView();
            if (priceView instanceof TextView) {
                TextView tv4 = (TextView) priceView;
                if (tv4 != null) tv4.setText(nativeAd.getPrice());
            }
        }

        // Handle store visibility and content
        if (nativeAd.getStore() == null) {
            View store = adView.getStoreView();
            if (store != null) store.setVisibility(View.GONE);
        } else {
            View store = adView.getStoreView();
            if (store != null) store.setVisibility(View.VISIBLE);
            View storeView = adView.getStoreView();
            if (storeView instanceof TextView) {
                TextView tv5 = (TextView) storeView;
                if (tv5 != null) tv5.setText(nativeAd.getStore());
            }
        }

        // Handle star rating visibility and content
        if (nativeAd.getStarRating() == null) {
            View rating = adView.getStarRatingView();
            if (rating != null) rating.setVisibility(View.GONE);
        } else {
            // String.valueOf on a float keeps one decimal digit for whole values, so a rating of 4
            // is written as "4.0". Values of zero or below go to the hiding branch.
            float ratingValue = nativeAd.getStarRating() != null ? (float) nativeAd.getStarRating().doubleValue() : 0f;
            if (ratingValue > 0) {
                View ratingView = adView.getStarRatingView();
                if (ratingView instanceof TextView) {
                    TextView tv6 = (TextView) ratingView;
                    if (tv6 != null) tv6.setText(String.valueOf(ratingValue));
                }
                View rating = adView.getStarRatingView();
                if (rating != null) rating.setVisibility(View.VISIBLE);
            } else {
                View rating = adView.getStarRatingView();
                if (rating != null) rating.setVisibility(View.GONE);
            }
        }

        // Handle video playback settings
        VideoController videoController = nativeAd.getMediaContent() != null
                ? nativeAd.getMediaContent().getVideoController()
                : null;

        // Apply the layout's mute setting to video content
        if (videoController != null && videoController.hasVideoContent()) {
            try {
                videoController.mute(adLayout.videoMuted);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }

        // Scaling runs after the ad is registered here too, as in buildNativeAdView.
        adView.setNativeAd(nativeAd);
        applyMediaImageScaling(adView, adLayout);

        // Set click confirming view to CTA if present
        try {
            if (adView.getCallToActionView() != null) {
                adView.setClickConfirmingView(adView.getCallToActionView());
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        // Remove adLayout from its parent if it exists
        try {
            ViewParent parent = adLayout.getParent();
            if (parent != null) {
                ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                // Any exception while detaching is caught, and addView below runs regardless.
                if (parentGroup != null) parentGroup.removeView(adLayout);
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        // Add the ad layout into the NativeAdView
        adView.addView(adLayout);

        // Return the configured native ad view
        return adView;
    }
}
