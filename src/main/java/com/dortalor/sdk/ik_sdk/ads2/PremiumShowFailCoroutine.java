/*
 * Runs as a coroutine body that reports a show failure with the USER_PREMIUM error code to the
 * controller's show callback. invoke builds a fresh instance tied to the same controller and runs
 * it at once. The body never suspends and returns Unit.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.support.AdInteractionCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

public final class PremiumShowFailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AdShowController controller;

   public PremiumShowFailCoroutine(AdShowController controller, Continuation continuation) {
      super(2, continuation);
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new PremiumShowFailCoroutine(this.controller, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope argument is not kept; each call works only through the shared controller.
      return ((PremiumShowFailCoroutine)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before any callback runs.
      ResultKt.throwOnFailure(result);
      AdInteractionCallback callback = this.controller.showCallback;
      // With no show callback, the coroutine completes without reporting. A new IKAdError is built
      // on each run.
      if (callback != null) {
         callback.onAdShowFail(new IKAdError(IKSdkErrorCode.USER_PREMIUM));
      }

      return Unit.INSTANCE;
   }
}
