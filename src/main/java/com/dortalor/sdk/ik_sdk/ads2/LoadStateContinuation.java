/*
 * Continuation for a suspended AdShowController.loadAd call: on resume it stores the result and
 * re-enters loadAd with null arguments and itself, and its public fields are slots that loadAd can
 * fill across the suspension.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;

public final class LoadStateContinuation extends ContinuationImpl {
   public AdShowController adManager;
   public String placement;
   public AdLoadResult loadResult;
   public IKSdkProdWidgetDetailDto widgetDetail;
   public Object result;
   public int state;
   public final AdShowController manager;

   public LoadStateContinuation(AdShowController manager, Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Đánh dấu continuation đang được resume
      this.state |= Integer.MIN_VALUE;
      return manager.loadAd(null, null, this);
   }
}
