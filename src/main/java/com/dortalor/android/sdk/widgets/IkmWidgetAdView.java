/*
 * Stand-in for the in-house ads SDK's widget ad view (the SDK's widgets are not in the tree): a
 * view container that holds no ad until the SDK's ad loading is joined to it.
 */
package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.support.AdInteractionCallback;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

/** The view a banner or native ad of a screen is shown in. */
public class IkmWidgetAdView extends FrameLayout {
   /** State of the last widget ad request, read by the app's ad-preload names. */
   public static int widgetState;

   private boolean adLoading;
   private boolean adLoaded;

   public IkmWidgetAdView(Context context) {
      this(context, null);
   }

   public IkmWidgetAdView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public boolean isAdLoading() {
      return adLoading;
   }

   public boolean isAdLoaded() {
      return adLoaded;
   }

   /**
    * Loads and shows the ad of the placement in this view. No ad network is joined, so nothing
    * loads: the listener is told at once that no ad can be shown.
    */
   public void d(String placement, AdInteractionCallback listener) {
      listener.onAdShowFail(new IKAdError(IKSdkErrorCode.AD_NETWORK_NULL, placement));
   }

   /** Shows the loaded ad again, in this view emptied for it; without a loaded ad nothing happens. */
   public void f() {
   }

   /** Destroys the ad this view holds: the view is emptied. */
   public void a() {
      removeAllViews();
   }
}
