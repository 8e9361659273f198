package com.dortalor.sdk.ik_sdk.callback;

import app.support.pg0;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Suspend frame for loadAdUnit; deferred stays stored here while the load is pending.
 */
public final class BackupLoadContinuation extends pg0 {
   public CompletableDeferred deferred;
   public Object result;
   public int label;
   public final NativeFullScreenController controller;

   public BackupLoadContinuation(NativeFullScreenController controller, pg0 completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.controller.loadAdUnit(null, null, null, null, null, this);
   }
}
