package com.dortalor.sdk.ik_sdk.callback;

import app.support.pg0;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

/**
 * Suspend frame for loadAdForNetwork; the null arguments are placeholders on resume.
 */
public final class LoadUnitContinuation extends pg0 {
   public Object result;
   public int label;
   public final NativeFullScreenController controller;

   public LoadUnitContinuation(NativeFullScreenController controller, pg0 completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.controller.loadAdForNetwork((String)null, (String)null, (IKAdUnitDto)null, (AdUnitLoadCallback)null, (pg0)this);
   }
}
