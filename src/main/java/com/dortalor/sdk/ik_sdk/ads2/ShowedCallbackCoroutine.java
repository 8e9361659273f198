/*
 * Suspend lambda that tells the AdInteractionCallback held in the controller's callback field that
 * the ad was shown; its body always returns Unit without suspending.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.support.AdInteractionCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowedCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AdShowController controller;

   public ShowedCallbackCoroutine(AdShowController controller, Continuation completion) {
      super(2, completion);
      this.controller = controller;
   }

   public Continuation create(Object value, Continuation completion) {
      return new ShowedCallbackCoroutine(controller, completion);
   }

   public Object invoke(Object value, Object completion) {
      // A fresh instance is built and its body run at once, so the callback in effect at call time
      // is used.
      return new ShowedCallbackCoroutine(controller, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume result before any callback runs.
      ResultKt.throwOnFailure(result);
      AdInteractionCallback callback = controller.callback;
      // The callback may be unset, and then the show is not reported.
      if (callback != null) {
         callback.onAdShowed();
      }

      return Unit.INSTANCE;
   }
}
