package com.dortalor.sdk.ik_sdk.callback;

import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.sdk.ik_sdk.loader2.JobUtils;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hands the in-app load work over to the shared job scope instead of running it inside this
 * coroutine.
 */
public final class InAppLoadCoroutine extends tj4 implements ul1 {
   public final InAppHost owner;

   public InAppLoadCoroutine(InAppHost owner, og0 completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final og0 create(Object value, og0 completion) {
      return new InAppLoadCoroutine(this.owner, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((InAppLoadCoroutine)this.create((CoroutineScope)scope, (og0)completion)).invokeSuspend(nz4.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      qh0 suspended = qh0.COROUTINE_SUSPENDED;
      ky4.Z(result);
      JobUtils jobUtils = AdShowController.jobUtils;
      CoroutineScope scope = jobUtils.scope;
      // The task captures the owner; launch returns at once, so this coroutine does not wait for
      // the load to finish.
      InAppLoadTask task = new InAppLoadTask(this.owner);
      jobUtils.launch(scope, AdScriptName.Flow.IN_APP, task);
      return nz4.a;
   }
}
