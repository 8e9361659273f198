/*
 * A coroutine body that, when started, hands an InAppLoadTask for its InAppHost to
 * AdShowController's shared JobUtils under the IN_APP flow name, then returns Unit.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.sdk.ik_sdk.loader2.JobUtils;

import kotlinx.coroutines.CoroutineScope;

public final class InAppLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final InAppHost owner;

   public InAppLoadCoroutine(InAppHost owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored, so a fresh instance is bound to the same owner for each
      // start.
      return new InAppLoadCoroutine(this.owner, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((InAppLoadCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Throws if resumed with a failed Result, in which case no task is handed off.
      ResultKt.throwOnFailure(result);
      JobUtils jobUtils = AdShowController.jobUtils;
      CoroutineScope scope = jobUtils.scope;
      InAppLoadTask task = new InAppLoadTask(this.owner);
      // The task goes to jobUtils's own scope, not to the scope this coroutine was invoked with.
      jobUtils.launch(scope, AdScriptName.Flow.IN_APP, task);
      return Unit.INSTANCE;
   }
}
