/*
 * Holds the suspension state for AdShowController.loadAndShowAdapterAd: a saved value, a network
 * name, an ad unit id and an adapter, kept between resumptions with the result and label.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;

public final class WidgetDetailContinuation extends ContinuationImpl {
   public Object savedValue;
   public String adNetwork;
   public String adUnitId;
   public IKAdapterDto adapter;
   public Object result;
   public int label;
   public final AdShowController controller;

   public WidgetDetailContinuation(AdShowController controller, ContinuationImpl completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // After setting label's sign bit, it calls loadAndShowAdapterAd on the same controller with
      // two nulls and this continuation; the casts only select the overload.
      return this.controller.loadAndShowAdapterAd((String)null, (IKSdkProdWidgetDetailDto)null, (ContinuationImpl)this);
   }
}
