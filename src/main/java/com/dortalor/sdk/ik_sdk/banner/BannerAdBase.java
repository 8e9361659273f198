/*
 * Base for inline banner controllers built on AdController: it tags them with the ad type
 * "banner_inline" and builds a cache key from that type, "_" and the network name.
 */
package com.dortalor.sdk.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;
import app.support.OutlinedHelpers;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.controller.AdController;

public abstract class BannerAdBase extends AdController {
   /**
    * Public and not final: getAdType and getCacheKey read it on every call, so a later write
    * changes both.
    */
   public String adType;

   public BannerAdBase(AdNetwork adNetwork) {
      super(adNetwork);
      Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
      this.adType = "banner_inline";
   }

   @Override
   public final String getAdType() {
      return this.adType;
   }

   @Override
   public final String getCacheKey() {
      return OutlinedHelpers.l(this.adType, "_", this.getNetworkName());
   }
}
