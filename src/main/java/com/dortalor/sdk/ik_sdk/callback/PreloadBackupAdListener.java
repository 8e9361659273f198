/*
 * Turns a backup preload's callbacks into a value on a CompletableDeferred. Success completes it
 * with AdLoadSuccess.INSTANCE and failure with an AdLoadFailure that wraps the error, so the
 * awaiting side always gets a non-null outcome. Each step is logged under the native controller
 * tag.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.jvm.internal.Intrinsics;
import app.support.BackupAdLoadFailLog;
import app.support.PreloadBackupLoadedLog;
import app.support.LogText;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadFailure;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadSuccess;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

import kotlinx.coroutines.CompletableDeferred;

public final class PreloadBackupAdListener implements AdLoadListener {
   public final CompletableDeferred deferred;

   /**
    * Gives the fixed log text for the loaded case.
    */
   public static final String preloadLoadedMessage() {
      return "preloadAd_ loadBackupAd_ onAdLoaded";
   }

   public static final String preloadLoadFailMessage(IKAdError error) {
      return LogText.o("preloadAd_ onAdLoadFail_ ", error);
   }

   public PreloadBackupAdListener(CompletableDeferred deferred) {
      this.deferred = deferred;
   }

   @Override
   public final void onAdLoadFail(IKAdError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      AdLogger.log("IKNativeController_", new BackupAdLoadFailLog(error, 15));
      // Only the first completion counts; a later callback leaves the stored outcome unchanged.
      this.deferred.complete(new AdLoadFailure(error));
   }

   @Override
   public final void onAdLoaded() {
      AdLogger.log("IKNativeController_", new PreloadBackupLoadedLog(28));
      this.deferred.complete(AdLoadSuccess.INSTANCE);
   }
}
