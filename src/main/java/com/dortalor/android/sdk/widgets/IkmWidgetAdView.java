/*
 * The in-house ads SDK's widget ad view (the SDK's widgets are not in the tree): the view a
 * placement's banner or native ad is shown in, through the SDK's widget ad logic.
 */
package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.support.AdInteractionCallback;

import com.dortalor.sdk.ik_sdk.ads2.AdShowController;

/** The view a banner or native ad of a screen is shown in. */
public class IkmWidgetAdView extends FrameLayout {
   /** State of the last widget ad request, read by the app's ad-preload names. */
   public static int widgetState;

   /**
    * Built in the field initializer, which runs after the FrameLayout constructor returns, so the
    * controller receives a fully constructed view; each view gets its own controller.
    */
   private final AdShowController controller = new AdShowController(this);

   /**
    * Chains to the two-argument constructor so both ways of creating the view share one set-up.
    */
   public IkmWidgetAdView(Context context) {
      this(context, null);
   }

   public IkmWidgetAdView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /** The app's native layout that a native ad is bound into, and the one shown while it loads. */
   public void setLayouts(int adLayoutRes, int shimmerLayoutRes) {
      // Only records the two layout ids on the controller; nothing is inflated or loaded here.
      controller.setAdLayoutRes(adLayoutRes);
      controller.setShimmerLayoutRes(shimmerLayoutRes);
   }

   /**
    * Read straight from the controller on each call, with no state cached in this view.
    */
   public boolean isAdLoading() {
      return controller.isLoading();
   }

   public boolean isAdLoaded() {
      return controller.isLoaded();
   }

   /** Loads and shows the ad of the placement in this view; the listener hears the outcome. */
   public void d(String placement, AdInteractionCallback listener) {
      // Handed straight to the controller; this view adds no checks of its own.
      controller.start(placement, listener);
   }

   /** Shows the loaded ad again, in this view emptied for it; without a loaded ad nothing happens. */
   public void f() {
      controller.reattach();
   }

   /** Destroys the ad this view holds: the view is emptied. */
   public void a() {
      controller.destroy();
   }

   /** Shows the full-screen native ad of the placement bound into layout. */
   public void loadAd(IkmWALF layout, String placement, AdInteractionCallback listener) {
      // Unlike d, the ad goes into the IkmWALF passed in rather than into a layout set through
      // setLayouts.
      controller.startNativeFull(layout, placement, listener);
   }
}
