/*
 * Builds a Google Mobile Ads NativeAdView around a custom widget layout and fills it from a loaded
 * NativeAd. populateNativeAdView registers the widget's child views as the ad's asset views and
 * sets text, icon, price, store and rating. It then sets the video mute state, picks which media
 * view to show and binds the ad. Last, it moves the widget inside the new ad view.
 * applyMediaScaleType passes the widget's media sizing settings to the bound MediaView, and both
 * methods swallow exceptions from the steps they wrap in try blocks.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.support.ObjectUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class NativeAdViewBinder {
    /**
     * Returns null when the context, widget or ad is missing, or when the ad has neither headline
     * nor body; otherwise it returns a new NativeAdView that now holds customAdView as a child.
     */
    public static NativeAdView populateNativeAdView(Context context, NativeAd nativeAd, IkmWidgetAdLayout customAdView) {
        ImageView imageView;
        if (context != null && customAdView != null && nativeAd != null && (nativeAd.getHeadline() != null || nativeAd.getBody() != null)) {
            // The ad view is built on the application context, read back through a weak reference;
            // if that read yields null, the method falls through to return null.
            Context appContext = (Context) new WeakReference(context.getApplicationContext()).get();
            if (appContext != null) {
                NativeAdView adView = new NativeAdView(appContext);
                IkmWidgetMediaView mediaView = customAdView.getMediaView();
                FrameLayout mediaNative = null;
                // With no widget media view, the ad view's media view is set to null; it is also
                // null when the AdMob network view is not a MediaView.
                if (mediaView != null) {
                    mediaNative = mediaView.getNetworkMediaView(AdNetwork.AD_MOB);
                }
                adView.setMediaView(mediaNative instanceof MediaView ? (MediaView) mediaNative : null);
                adView.setHeadlineView(customAdView.getTitleView());
                adView.setBodyView(customAdView.getBodyView());
                adView.setCallToActionView(customAdView.getCallToActionView());
                adView.setIconView(customAdView.getIconView());
                // Each text asset is set only when the widget's view is a TextView; views of other
                // types are registered but left untouched.
                View headlineView = adView.getHeadlineView();
                TextView textView = headlineView instanceof TextView ? (TextView) headlineView : null;
                if (textView != null) {
                    textView.setText(nativeAd.getHeadline());
                }
                View bodyView = adView.getBodyView();
                TextView textView2 = bodyView instanceof TextView ? (TextView) bodyView : null;
                if (textView2 != null) {
                    textView2.setText(nativeAd.getBody());
                }
                View callToActionView = adView.getCallToActionView();
                TextView textView3 = callToActionView instanceof TextView ? (TextView) callToActionView : null;
                if (textView3 != null) {
                    // A missing call-to-action falls back to the app's download string resource.
                    String callToAction = nativeAd.getCallToAction();
                    if (callToAction == null) {
                        callToAction = context.getString(R.string.txt_download);
                        Intrinsics.checkNotNullExpressionValue(callToAction, "getString(...)");
                    }
                    textView3.setText(callToAction);
                }
                NativeAd.Image icon = nativeAd.getIcon();
                Drawable drawable = icon != null ? icon.getDrawable() : null;
                if (drawable == null) {
                    // Fall back to the first ad image that has a drawable
                    Iterable images = nativeAd.getImages();
                    Intrinsics.checkNotNullExpressionValue(images, "getImages(...)");
                    Iterator it = images.iterator();
                    Object next;
                    // The loop stops at the first image whose drawable is non-null; an empty list,
                    // or one whose images all lack a drawable, leaves next null and the icon
                    // absent.
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (((NativeAd.Image) next).getDrawable() == null);
                    NativeAd.Image image = (NativeAd.Image) next;
                    if (image != null) {
                        drawable = image.getDrawable();
                    }
                }
                // iconExist later decides whether the media-mix layout replaces the icon.
                boolean iconExist = drawable != null;
                if (drawable != null) {
                    // A positive roundIcon is the corner radius for a Glide RoundedCorners
                    // transform; zero or less sets the drawable as-is.
                    if (customAdView.getRoundIcon() > 0) {
                        Object result = null;
                        try {
                            View iconView = adView.getIconView();
                            imageView = iconView instanceof ImageView ? (ImageView) iconView : null;
                            if (imageView != null) {
                                // Memory caching is skipped for this icon load, and the request
                                // uses the default downsampling strategy.
                                BaseRequestOptions request = (RequestBuilder) ((RequestBuilder) Glide.with(imageView).load(drawable).transform(new RoundedCorners(customAdView.getRoundIcon()))).skipMemoryCache(true);
                                DownsampleStrategy strategy = DownsampleStrategy.DEFAULT;
                                request.getClass();
                                result = ((RequestBuilder) request.set(DownsampleStrategy.OPTION, strategy)).into(imageView);
                            }
                        } catch (Throwable th) {
                            // Any exception thrown while building or starting the Glide request is
                            // wrapped as a failure result instead of propagating.
                            result = ResultKt.createFailure(th);
                        }
                        // Glide failed: set the icon directly without rounding
                        if (ObjectUtils.exceptionOrNull(result) != null) {
                            View iconView2 = adView.getIconView();
                            imageView = iconView2 instanceof ImageView ? (ImageView) iconView2 : null;
                            if (imageView != null) {
                                imageView.setImageDrawable(drawable);
                            }
                        }
                    } else {
                        View iconView3 = adView.getIconView();
                        imageView = iconView3 instanceof ImageView ? (ImageView) iconView3 : null;
                        if (imageView != null) {
                            imageView.setImageDrawable(drawable);
                        }
                    }
                }
                // These views are registered even when the ad lacks the matching asset; the checks
                // below hide them.
                adView.setStarRatingView(customAdView.getStarRatingView());
                adView.setPriceView(customAdView.getPriceView());
                adView.setStoreView(customAdView.getStoreView());
                adView.setAdvertiserView(customAdView.getAdvertiserView());
                // Visibility 8 is View.GONE and 0 is View.VISIBLE: a null price or store collapses
                // its view, and a present one shows it and sets its text.
                if (nativeAd.getPrice() == null) {
                    View priceView = adView.getPriceView();
                    if (priceView != null) {
                        priceView.setVisibility(8);
                    }
                } else {
                    View priceView2 = adView.getPriceView();
                    if (priceView2 != null) {
                        priceView2.setVisibility(0);
                    }
                    View priceView3 = adView.getPriceView();
                    TextView textView4 = priceView3 instanceof TextView ? (TextView) priceView3 : null;
                    if (textView4 != null) {
                        textView4.setText(nativeAd.getPrice());
                    }
                }
                if (nativeAd.getStore() == null) {
                    View storeView = adView.getStoreView();
                    if (storeView != null) {
                        storeView.setVisibility(8);
                    }
                } else {
                    View storeView2 = adView.getStoreView();
                    if (storeView2 != null) {
                        storeView2.setVisibility(0);
                    }
                    View storeView3 = adView.getStoreView();
                    TextView textView5 = storeView3 instanceof TextView ? (TextView) storeView3 : null;
                    if (textView5 != null) {
                        textView5.setText(nativeAd.getStore());
                    }
                }
                // The widget's rating callback receives the raw rating, including null, before the
                // built-in rating view is handled.
                Function1 onBindRating = customAdView.getOnBindRating();
                if (onBindRating != null) {
                    onBindRating.invoke(nativeAd.getStarRating());
                }
                // The message is built lazily from ratingLogMessage.
                AdLogger.log("setupNativeCustomAdView", () -> ratingLogMessage(nativeAd));
                if (nativeAd.getStarRating() == null) {
                    View starRatingView = adView.getStarRatingView();
                    if (starRatingView != null) {
                        starRatingView.setVisibility(8);
                    }
                } else {
                    Double starRating = nativeAd.getStarRating();
                    float rating = starRating != null ? (float) starRating.doubleValue() : 0.0f;
                    // Only a positive rating is shown, as float text; for example 4.5 shows "4.5",
                    // while 0.0 or a null rating hides the view.
                    if (rating > 0.0f) {
                        View starRatingView2 = adView.getStarRatingView();
                        TextView textView6 = starRatingView2 instanceof TextView ? (TextView) starRatingView2 : null;
                        if (textView6 != null) {
                            textView6.setText(String.valueOf(rating));
                        }
                        View starRatingView3 = adView.getStarRatingView();
                        if (starRatingView3 != null) {
                            starRatingView3.setVisibility(0);
                        }
                    } else {
                        View starRatingView4 = adView.getStarRatingView();
                        if (starRatingView4 != null) {
                            starRatingView4.setVisibility(8);
                        }
                    }
                }
                MediaContent mediaContent = nativeAd.getMediaContent();
                VideoController videoController = mediaContent != null ? mediaContent.getVideoController() : null;
                // Mute follows the widget's muteVideo flag and is applied only when the media
                // content holds video; a failure here is swallowed.
                if (videoController != null && videoController.hasVideoContent()) {
                    try {
                        videoController.mute(customAdView.muteVideo);
                    } catch (Throwable th2) {
                        ResultKt.createFailure(th2);
                    }
                }
                // Both media-mix views start hidden; at most one is shown again below.
                View mediaMixView = customAdView.getMediaMixView();
                if (mediaMixView != null) {
                    mediaMixView.setVisibility(8);
                }
                View mediaMixViewVideo = customAdView.getMediaMixViewVideo();
                if (mediaMixViewVideo != null) {
                    mediaMixViewVideo.setVisibility(8);
                }
                // In mix mode an ad with an icon keeps the normal layout untouched. Without an
                // icon, the icon view is hidden and a mix media view takes its place.
                if (customAdView.mediaMixEnabled) {
                    if (!iconExist) {
                        View iconView4 = adView.getIconView();
                        if (iconView4 != null) {
                            iconView4.setVisibility(8);
                        }
                        if (nativeAd.getMediaContent() != null) {
                            // Video content selects the video mix view, otherwise the image mix
                            // view. The ad view's MediaView is then rebound to that view's AdMob
                            // media view, replacing the one set earlier.
                            IkmWidgetMediaView mediaMixViewVideo2 = (videoController == null || !videoController.hasVideoContent()) ? customAdView.getMediaMixView() : customAdView.getMediaMixViewVideo();
                            FrameLayout mediaNative2 = null;
                            if (mediaMixViewVideo2 != null) {
                                mediaNative2 = mediaMixViewVideo2.getNetworkMediaView(AdNetwork.AD_MOB);
                            }
                            adView.setMediaView(mediaNative2 instanceof MediaView ? (MediaView) mediaNative2 : null);
                            View mediaView2 = adView.getMediaView();
                            if (mediaView2 != null) {
                                mediaView2.setVisibility(0);
                            }
                            if (mediaMixViewVideo2 != null) {
                                mediaMixViewVideo2.setVisibility(0);
                            }
                            applyMediaScaleType(adView, mediaMixViewVideo2);
                        } else {
                            // Without an icon or media content, the icon view's visibility comes
                            // from the widget's configured value instead.
                            ImageView iconView5 = customAdView.getIconView();
                            if (iconView5 != null) {
                                iconView5.setVisibility(customAdView.getIconVisibilityIfNotExits());
                            }
                        }
                    }
                } else {
                    // Outside mix mode, scaling settings come from the widget's main media view.
                    applyMediaScaleType(adView, customAdView.getMediaView());
                }
                // The ad is bound only after every asset view has been registered above.
                adView.setNativeAd(nativeAd);
                if (adView.getCallToActionView() != null) {
                    // The call-to-action view, when present, is also registered as the
                    // click-confirming view.
                    adView.setClickConfirmingView(adView.getCallToActionView());
                }
                // The widget is detached from any ViewGroup parent first, because addView throws
                // when a view already has a parent; errors while detaching are swallowed.
                try {
                    ViewParent parent = customAdView.getParent();
                    if (parent != null) {
                        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                        if (viewGroup != null) {
                            viewGroup.removeView(customAdView);
                        }
                    }
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
                adView.addView(customAdView);
                return adView;
            }
        }
        return null;
    }

    /**
     * Produces log text such as "rating: 4.5", or "rating: null" when the ad has no rating.
     */
    public static final String ratingLogMessage(NativeAd nativeAd) {
        return "rating: " + nativeAd.getStarRating();
    }

    /**
     * Both settings are optional: each is applied only when the widget defines it, and any
     * exception is swallowed.
     */
    public static void applyMediaScaleType(NativeAdView adView, IkmWidgetMediaView mediaView) {
        try {
            if (mediaView != null) {
                Boolean mediaAdjustViewBounds = mediaView.getMediaAdjustViewBounds();
                if (mediaAdjustViewBounds != null) {
                    // A non-null adjust-bounds flag installs an ImageAdjustBoundsListener that
                    // watches the widget media view's child changes.
                    mediaView.setOnHierarchyChangeListener(new ImageAdjustBoundsListener(mediaView, mediaAdjustViewBounds.booleanValue()));
                }
            }
            if (mediaView != null) {
                ImageView.ScaleType mediaScaleType = mediaView.getMediaScaleType();
                if (mediaScaleType != null) {
                    MediaView mediaView2 = adView.getMediaView();
                    if (mediaView2 != null) {
                        // The scale type goes to the MediaView bound to adView, not to the widget
                        // view passed in.
                        mediaView2.setImageScaleType(mediaScaleType);
                    }
                }
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
