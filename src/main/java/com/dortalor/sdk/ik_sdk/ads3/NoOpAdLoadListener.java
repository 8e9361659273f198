/*
 * Ignores both load outcomes, though onAdLoadFail still throws on a null error; it fits wherever a
 * listener is required but no reaction is wanted.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;

public final class NoOpAdLoadListener implements AdLoadListener {
   @Override
   public final void onAdLoadFail(IKAdError error) {
      Intrinsics.checkNotNullParameter(error, "error");
   }

   @Override
   public final void onAdLoaded() {
   }
}
