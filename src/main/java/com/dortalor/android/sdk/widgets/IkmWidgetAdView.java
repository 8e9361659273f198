/*
 * Stand-in for the in-house ads SDK's widget ad view (the SDK's widgets are not in the tree): a
 * view container that holds no ad until the SDK's ad loading is joined to it.
 */
package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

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
}
