/*
 * Builds an AppLovin MAX native ad view over an IkmWidgetAdLayout and asks the payload's loader to
 * render the payload's ad into it. createAdView first makes sure there is a Button to bind as call
 * to action, then detaches the layout from any parent and maps the layout's child view ids into a
 * view binder. When mixed media is enabled and the ad has no icon, it rebuilds the binder so a
 * media-mix view replaces the icon. performButtonClick is the relay target that turns a click on
 * the layout's own view into a click on that button.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.support.ButtonClickRelay;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.sdk.ik_sdk.render.AdRenderPayload;

import java.lang.ref.WeakReference;

public abstract class NativeAdViewFactory {

   /**
    * Returns null when context, payload or layout is null, or when the application context is
    * null. Otherwise it returns the ad view after render has been called on it.
    */
   public static MaxNativeAdView createAdView(Context context, AdRenderPayload payload, IkmWidgetAdLayout layout) {
      if (context != null && layout != null && payload != null) {
         Context appContext = (Context)new WeakReference<>(context.getApplicationContext()).get();
         if (appContext != null) {
            View callToActionButton;
            // A layout whose call-to-action view is already a Button is bound directly. Any other
            // view type gets a separate button, created below.
            if (layout.getCallToActionView() instanceof Button) {
               callToActionButton = layout.getCallToActionView();
            } else {
               // hidden button bound by MAX; it mirrors the layout's own call-to-action view
               Button button = new Button(context);
               // The button takes a fixed resource id so the binder can find it inside the layout
               // by id.
               button.setId(R.id.applovinBtnCallAction);
               View callToActionView = layout.getCallToActionView();
               if (callToActionView != null) {
                  // Clicks on the visible view are forwarded to the button through
                  // performButtonClick.
                  callToActionView.setOnClickListener(new ButtonClickRelay(button, 0));
               }

               // Text written into the button is copied back to the visible view, so the two stay
               // in step.
               button.addTextChangedListener(new CallToActionTextWatcher(layout));
               // INVISIBLE at 1x1 pixel keeps the button inside the layout for binding while the
               // user sees only the layout's own view. Unlike GONE, INVISIBLE still keeps the
               // button laid out.
               button.setVisibility(4);
               layout.addView(button, new ViewGroup.LayoutParams(1, 1));
               callToActionButton = button;
            }

            try {
               // The layout is detached from any parent before the binder and ad view are built,
               // since an Android view may have only one parent. Any exception here is caught, and
               // building continues.
               ViewParent parent = layout.getParent();
               if (parent != null) {
                  ViewGroup parentGroup;
                  if (parent instanceof ViewGroup) {
                     parentGroup = (ViewGroup)parent;
                  } else {
                     parentGroup = null;
                  }

                  if (parentGroup != null) {
                     parentGroup.removeView(layout);
                  }
               }
            } catch (Throwable e) {
               ResultKt.createFailure(e);
            }

            MaxNativeAdViewBinder.Builder viewBinderBuilder = new MaxNativeAdViewBinder.Builder(layout);
            View view = layout.getTitleView();
            // A missing child view is bound with id 0 rather than skipped.
            MaxNativeAdViewBinder.Builder titleViewId = viewBinderBuilder.setTitleTextViewId(view != null ? view.getId() : 0);
            view = layout.getBodyView();
            viewBinderBuilder = titleViewId.setBodyTextViewId(view != null ? view.getId() : 0);
            view = layout.getIconView();
            viewBinderBuilder = viewBinderBuilder.setIconImageViewId(view != null ? view.getId() : 0);
            view = layout.getMediaView();
            MaxNativeAdViewBinder maxNativeAdViewBinder = viewBinderBuilder.setMediaContentViewGroupId(view != null ? view.getId() : 0).setCallToActionButtonId(callToActionButton != null ? callToActionButton.getId() : 0).build();
            Intrinsics.checkNotNullExpressionValue(maxNativeAdViewBinder, "build(...)");
            // Both media-mix views start GONE. Only the no-icon branch below shows one of them.
            view = layout.getMediaMixView();
            if (view != null) {
               view.setVisibility(8);
            }

            view = layout.getMediaMixViewVideo();
            if (view != null) {
               view.setVisibility(8);
            }

            if (layout.mediaMixEnabled) {
               MaxNativeAd nativeAd = payload.maxAd.getNativeAd();
               // without an icon the mixed media view takes its place
               if ((nativeAd != null ? nativeAd.getIcon() : null) == null) {
                  ImageView iconView = layout.getIconView();
                  if (iconView != null) {
                     iconView.setVisibility(8);
                  }

                  // The video media-mix view is preferred; the plain one is used only when the
                  // video one is null.
                  View mediaMixView = layout.getMediaMixViewVideo();
                  if (mediaMixView == null) {
                     mediaMixView = layout.getMediaMixView();
                  }

                  if (mediaMixView != null) {
                     mediaMixView.setVisibility(0);
                  }

                  // The rebuilt binder replaces the first one. It uses the shown media-mix view as
                  // media content and binds the title, body, icon and button ids as before; the
                  // icon id is still bound even though that view is now GONE.
                  MaxNativeAdViewBinder.Builder mixBuilder = new MaxNativeAdViewBinder.Builder(layout);
                  View mixView = layout.getTitleView();
                  mixBuilder = mixBuilder.setTitleTextViewId(mixView != null ? mixView.getId() : 0);
                  mixView = layout.getBodyView();
                  mixBuilder = mixBuilder.setBodyTextViewId(mixView != null ? mixView.getId() : 0);
                  mixView = layout.getIconView();
                  maxNativeAdViewBinder = mixBuilder.setIconImageViewId(mixView != null ? mixView.getId() : 0)
                        .setMediaContentViewGroupId(mediaMixView != null ? mediaMixView.getId() : 0)
                        .setCallToActionButtonId(callToActionButton != null ? callToActionButton.getId() : 0)
                        .build();
               }
            }

            // The ad view is created with the application context. The passed context is used only
            // for the created button.
            MaxNativeAdView maxNativeAdView = new MaxNativeAdView(maxNativeAdViewBinder, appContext);
            // Rendering happens before the return, so the caller gets a view the payload's loader
            // has already filled.
            payload.adLoader.render(maxNativeAdView, payload.maxAd);
            return maxNativeAdView;
         }
      }

      return null;
   }

   // forwards a click on the layout's own call-to-action view to the hidden button
   public static final void performButtonClick(Button actionButton, View view) {
      actionButton.performClick();
   }
}
