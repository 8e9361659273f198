/*
 * Coroutine body that starts one PAG rewarded ad load. It records the start with its timeout, ad
 * type, unit id and placement through AdNetworkBase, then calls PAGRewardedAd.loadAd with the
 * request and the RewardedLoadCallback. It returns Unit without suspending; the loaded ad or the
 * error comes back through the callback.
 */
package com.dortalor.sdk.ik_sdk.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase;

import kotlinx.coroutines.CoroutineScope;

public final class RewardedLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RewardedAdLoader loader;
   /**
    * Passed only to the load-start record in this body.
    */
   public final long timeout;
   public final int adType;
   public final String adUnitId;
   public final String placement;
   public final PAGRewardedRequest request;
   public final RewardedLoadCallback callback;

   public RewardedLoadCoroutine(RewardedAdLoader loader, long timeout, int adType, String adUnitId, String placement, PAGRewardedRequest request, RewardedLoadCallback callback, Continuation completion) {
      super(2, completion);
      this.loader = loader;
      this.timeout = timeout;
      this.adType = adType;
      this.adUnitId = adUnitId;
      this.placement = placement;
      this.request = request;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RewardedLoadCoroutine(this.loader, this.timeout, this.adType, this.adUnitId, this.placement, this.request, this.callback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a new instance bound to the given completion before running the body.
      return ((RewardedLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Recorded before loadAd so that the start comes before any callback the SDK may deliver.
      AdNetworkBase.trackLoadStart(this.loader, this.timeout, this.adType, this.adUnitId, this.placement);
      // The callback's shared references are how the result gets back to the loader.
      PAGRewardedAd.loadAd(this.adUnitId, this.request, this.callback);
      return Unit.INSTANCE;
   }
}
