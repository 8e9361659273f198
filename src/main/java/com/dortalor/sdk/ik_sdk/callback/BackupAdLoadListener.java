/*
 * Bridges a single backup ad load back to a coroutine. Each callback logs under the native
 * controller tag and then completes a CompletableDeferred: with the fallback ad on success, or
 * with null on failure.
 */
package com.dortalor.sdk.ik_sdk.callback;

import app.support.BackupAdLoadedLog;
import kotlin.jvm.internal.Intrinsics;
import app.support.BackupAdLoadFailLog;
import app.support.LogText;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

import kotlinx.coroutines.CompletableDeferred;

public final class BackupAdLoadListener implements AdLoadListener {
   public final CompletableDeferred deferred;
   public final AdNetworkAdapter fallbackAd;

   /**
    * Builds the failure log text from a fixed prefix and the error through LogText.o.
    */
   public static final String backupLoadFailMessage(IKAdError error) {
      return LogText.o("loadSingleBackupAd onAdLoadFail_ ", error);
   }

   public static final String backupLoadedMessage() {
      return "loadSingleBackupAd onAdLoaded";
   }

   public BackupAdLoadListener(CompletableDeferred deferred, AdNetworkAdapter fallbackAd) {
      this.deferred = deferred;
      this.fallbackAd = fallbackAd;
   }

   @Override
   public final void onAdLoadFail(IKAdError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      AdLogger.log("IKNativeController_", new BackupAdLoadFailLog(error, 10));
      // Null, not an exception, signals failure to whoever awaits. CompletableDeferred keeps only
      // the first completion, so an onAdLoaded that follows a failure is ignored.
      this.deferred.complete(null);
   }

   @Override
   public final void onAdLoaded() {
      AdLogger.log("IKNativeController_", new BackupAdLoadedLog(17));
      this.deferred.complete(this.fallbackAd);
   }
}
