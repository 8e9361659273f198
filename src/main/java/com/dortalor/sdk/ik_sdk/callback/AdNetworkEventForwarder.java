/*
 * Adapts per-network ad events to an AdEventListener2 for one placement. Only closes and
 * impressions are passed on, tagged with the placement and the source's name. Loads, requests,
 * clicks and show failures are null-checked and then dropped.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

public final class AdNetworkEventForwarder implements AdEventListener {
   /**
    * Not null-checked here; it must be non-null by the time onAdClosed or onAdImpression fires,
    * and so must source.
    */
   public final AdEventListener2 callback;
   public final String placement;
   public final AdSource source;

   public AdNetworkEventForwarder(AdEventListener2 callback, String placement, AdSource source) {
      this.callback = callback;
      this.placement = placement;
      this.source = source;
   }

   @Override
   public final void onAdLoaded(String adNetwork) {
      Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
   }

   @Override
   public final void onAdShowFail(String adNetwork, IKAdError error) {
      Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
      Intrinsics.checkNotNullParameter(error, "error");
   }

   @Override
   public final void onAdClicked(String adNetwork) {
      Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
   }

   @Override
   public final void onAdClosed(String adNetwork) {
      Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
      // The event's network string is not passed on; the callback gets source.sourceName instead.
      this.callback.onAdClosed(this.placement, this.source.sourceName);
   }

   @Override
   public final void onAdRequested(String adNetwork) {
      Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
   }

   @Override
   public final void onAdImpression(String adNetwork) {
      Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
      this.callback.onAdImpression(this.placement, this.source.sourceName);
   }
}
