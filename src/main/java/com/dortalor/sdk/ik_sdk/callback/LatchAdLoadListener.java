/*
 * Lets a blocked thread wait for a load result: each callback records success or failure in the
 * shared flag and then releases the latch.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LatchAdLoadListener implements AdLoadListener {
   public final AtomicBoolean loaded;
   public final CountDownLatch latch;

   public LatchAdLoadListener(AtomicBoolean loaded, CountDownLatch latch) {
      this.loaded = loaded;
      this.latch = latch;
   }

   @Override
   public final void onAdLoadFail(IKAdError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      // The flag is set before countDown, so a thread returning from await sees the value written
      // here. Each callback counts down once, so repeated callbacks lower the count further.
      this.loaded.set(false);
      this.latch.countDown();
   }

   @Override
   public final void onAdLoaded() {
      this.loaded.set(true);
      this.latch.countDown();
   }
}
