/*
 * Suspend lambda that forwards an ad click to the AdInteractionCallback held in the controller's
 * callback field; its body always returns Unit and never suspends, so it finishes in one step.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.support.AdInteractionCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClickCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AdShowController controller;

   public ClickCallbackCoroutine(AdShowController controller, Continuation completion) {
      super(2, completion);
      this.controller = controller;
   }

   public Continuation create(Object value, Continuation completion) {
      return new ClickCallbackCoroutine(controller, completion);
   }

   public Object invoke(Object value, Object completion) {
      // Each invoke builds a fresh instance and runs its body at once, so the callback field is
      // read at call time.
      return new ClickCallbackCoroutine(controller, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, before any callback runs.
      ResultKt.throwOnFailure(result);
      AdInteractionCallback callback = controller.callback;
      // The controller's callback may be unset, and then the click is not reported.
      if (callback != null) {
         callback.onAdClick();
      }

      return Unit.INSTANCE;
   }
}
