/*
 * Runs as a coroutine body that tells the controller's show callback the ad was shown. Each start
 * goes through invoke, which builds a fresh instance bound to the same controller and runs
 * invokeSuspend at once. The body never suspends and finishes with Unit.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.support.AdInteractionCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdShowedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AdShowController controller;

   public AdShowedCoroutine(AdShowController controller, Continuation continuation) {
      super(2, continuation);
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new AdShowedCoroutine(this.controller, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope argument is passed to create but not kept; only the controller carries over to
      // the new instance.
      return ((AdShowedCoroutine)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before any callback runs.
      ResultKt.throwOnFailure(result);
      AdInteractionCallback callback = this.controller.showCallback;
      // A controller without a show callback completes with no effect.
      if (callback != null) {
         callback.onAdShowed();
      }

      return Unit.INSTANCE;
   }
}
