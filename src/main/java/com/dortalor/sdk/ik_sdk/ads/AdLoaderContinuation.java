/*
 * Suspension state for AdLoaderCore.loadAd. It holds the loader, context and result across a
 * suspension, and on resume it calls loadAd again with null arguments and itself as the
 * continuation.
 */
package com.dortalor.sdk.ik_sdk.ads;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdLoaderContinuation extends ContinuationImpl {
   /**
    * Loader and context saved before suspending, for loadAd to read back on resume.
    */
   public AdLoaderCore loader;
   public Context context;
   public Object result;
   public int label;
   public final AdLoaderCore owner;

   public AdLoaderContinuation(AdLoaderCore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption of the suspended load
      this.label |= 0x80000000;
      return this.owner.loadAd((AdLoaderCore) null, (String) null, (Context) null, (ContinuationImpl) this);
   }
}
