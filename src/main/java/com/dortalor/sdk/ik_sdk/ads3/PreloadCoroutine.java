/*
 * A coroutine body that takes a scope and a completion, calls a() once on its FullScreenStep and
 * finishes with Unit without ever suspending.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.support.FullScreenStep;

import kotlinx.coroutines.CoroutineScope;

public final class PreloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FullScreenStep target;

   public PreloadCoroutine(FullScreenStep target, Continuation completion) {
      super(2, completion);
      this.target = target;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored, so each start gets a fresh instance bound to the same
      // target.
      return new PreloadCoroutine(this.target, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PreloadCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when result holds a failure, so the target is never touched after a failed
      // resumption.
      ResultKt.throwOnFailure(result);
      FullScreenStep target = this.target;
      target.a();
      return Unit.INSTANCE;
   }
}
