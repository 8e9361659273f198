/*
 * Fixes the ad type of a network-backed ad to "inter" and builds its cache key from that type, "_"
 * and the network name through OutlinedHelpers.l; subclasses supply the rest of AdNetworkBase.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import kotlin.jvm.internal.Intrinsics;
import app.support.OutlinedHelpers;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase;

public abstract class InterstitialAdBase extends AdNetworkBase {
   public final String adType = "inter";

   public InterstitialAdBase(AdNetwork adNetwork) {
      super(adNetwork);
      // The null check runs only after the superclass constructor has already received adNetwork.
      Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
   }

   @Override
   public final String getAdType() {
      return this.adType;
   }

   /**
    * Final, so every subclass shares this key.
    */
   @Override
   public final String getCacheKey() {
      return OutlinedHelpers.l(this.adType, "_", this.getNetworkName());
   }
}
