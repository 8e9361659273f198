/*
 * Coroutine body that starts one PAG banner load. It records the load start with its timeout, ad
 * type, unit id and placement through AdNetworkBase, then hands the request and the
 * BannerLoadCallback to PAGBannerAd.loadAd. It never suspends and returns Unit at once; the
 * outcome arrives later through the callback, not as this coroutine's result.
 */
package com.dortalor.sdk.ik_sdk.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase;

import kotlinx.coroutines.CoroutineScope;

public final class BannerLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AdController controller;
   /**
    * Passed only to the load-start tracking; this body does not wait on it.
    */
   public final long timeout;
   public final int adType;
   public final String adUnitId;
   public final String placement;
   public final PAGBannerRequest request;
   public final BannerLoadCallback loadCallback;

   public BannerLoadCoroutine(AdController controller, long timeout, int adType, String adUnitId, String placement, PAGBannerRequest request, BannerLoadCallback loadCallback, Continuation completion) {
      super(2, completion);
      this.controller = controller;
      this.timeout = timeout;
      this.adType = adType;
      this.adUnitId = adUnitId;
      this.placement = placement;
      this.request = request;
      this.loadCallback = loadCallback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new BannerLoadCoroutine(this.controller, this.timeout, this.adType, this.adUnitId, this.placement, this.request, this.loadCallback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a new copy bound to the new completion, so the fields are shared but the
      // coroutine state is not.
      return ((BannerLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Recorded before loadAd so that the start comes before any callback the SDK may deliver
      // during the call.
      AdNetworkBase.trackLoadStart(this.controller, this.timeout, this.adType, this.adUnitId, this.placement);
      PAGBannerAd.loadAd(this.adUnitId, this.request, this.loadCallback);
      return Unit.INSTANCE;
   }
}
