package com.dortalor.sdk.ik_sdk.ads3;

import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;
import app.support.zw1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs on a coroutine scope and only calls the target's a() method once, then finishes with the
 * unit result.
 */
public final class PreloadCoroutine extends tj4 implements ul1 {
   public final zw1 target;

   public PreloadCoroutine(zw1 target, og0 completion) {
      super(2, completion);
      this.target = target;
   }

   @Override
   public final og0 create(Object value, og0 completion) {
      return new PreloadCoroutine(this.target, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PreloadCoroutine)this.create((CoroutineScope)scope, (og0)completion)).invokeSuspend(nz4.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      qh0 suspended = qh0.COROUTINE_SUSPENDED;
      // The resume value is only checked here, since this body has no suspension points to come
      // back to.
      ky4.Z(result);
      zw1 target = this.target;
      target.a();
      return nz4.a;
   }
}
