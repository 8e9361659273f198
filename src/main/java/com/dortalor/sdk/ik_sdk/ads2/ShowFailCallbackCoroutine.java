/*
 * Suspend lambda that passes a stored IKAdError to the AdInteractionCallback in the controller's
 * callback field; its body never suspends, so one step completes it.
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

public final class ShowFailCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AdShowController controller;
   /**
    * Error captured at creation and reused for every copy made by create or invoke.
    */
   public final IKAdError error;

   public ShowFailCallbackCoroutine(AdShowController controller, IKAdError error, Continuation completion) {
      super(2, completion);
      this.controller = controller;
      this.error = error;
   }

   public Continuation create(Object value, Continuation completion) {
      return new ShowFailCallbackCoroutine(controller, error, completion);
   }

   public Object invoke(Object value, Object completion) {
      // Each invoke builds a fresh instance with the same controller and error and runs its body
      // at once, so the callback is read at call time.
      return new ShowFailCallbackCoroutine(controller, error, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before the callback can run.
      ResultKt.throwOnFailure(result);
      AdInteractionCallback callback = controller.callback;
      // With no callback set, the failure is not reported anywhere.
      if (callback != null) {
         callback.onAdShowFail(error);
      }

      return Unit.INSTANCE;
   }
}
