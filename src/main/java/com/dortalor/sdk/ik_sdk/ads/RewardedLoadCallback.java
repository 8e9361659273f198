/*
 * Receives the PAG SDK's rewarded ad load outcome for RewardedAdLoader. On success it logs and
 * wraps the PAGRewardedAd into a loaded ad stored in the shared result reference. It then passes
 * that ad, with the placement and a null size, to the pending AdLoadListener. On error it logs and
 * forwards an IKAdError built from the SDK error. holderRef is cleared after either outcome, so
 * only the first one reaches the listener.
 */
package com.dortalor.sdk.ik_sdk.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.loader2.AdLoadListener;

import kotlinx.coroutines.CoroutineScope;

public final class RewardedLoadCallback implements PAGRewardedAdLoadCallback {
   public final RewardedAdLoader loader;
   /**
    * Pending listener shared with the loader; null after delivery.
    */
   public final Ref.ObjectRef holderRef;
   public final String placement;
   public final Ref.ObjectRef result;
   public final int adType;
   public final IKAdUnitDto adUnit;
   public final CoroutineScope scope;

   public RewardedLoadCallback(RewardedAdLoader loader, Ref.ObjectRef holderRef, String placement, Ref.ObjectRef result, int adType, IKAdUnitDto adUnit, CoroutineScope scope) {
      this.loader = loader;
      this.holderRef = holderRef;
      this.placement = placement;
      this.result = result;
      this.adType = adType;
      this.adUnit = adUnit;
      this.scope = scope;
   }

   @Override
   public final void onAdLoaded(PAGRewardedAd p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      this.loader.log("loadCoreAd onAdLoaded");
      // Stored before notifying, so the shared reference already holds the ad when the listener
      // runs.
      this.result.element = this.loader.createLoadedAd(this.adType, p0, this.adUnit);
      AdLoadListener callbackLocal = (AdLoadListener) this.holderRef.element;
      if (callbackLocal != null) {
         callbackLocal.onAdLoaded(this.loader, this.scope, (IKSdkBaseLoadedAd) this.result.element, this.placement, null);
      }

      this.holderRef.element = null;
   }

   @Override
   public final void onError(PAGErrorModel p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      // Logged even when the listener was already cleared, so late errors still appear in the log.
      RewardedAdLoader.logMessage(this.loader, "loadCoreAd onAdFailedToLoad, " + p0);
      AdLoadListener callbackLocal = (AdLoadListener) this.holderRef.element;
      if (callbackLocal != null) {
         callbackLocal.onAdLoadFailed(this.loader, new IKAdError(p0), this.placement);
      }

      this.holderRef.element = null;
   }
}
