/*
 * Reacts to a backup ad load for a native full-screen placement. On failure it logs and reports
 * the error to the optional callback. On success it logs and asks the shared
 * NativeFullScreenController instance to load the ad for that callback.
 */
package com.dortalor.sdk.ik_sdk.callback;

import app.support.BackupAdLoadedLog;
import kotlin.jvm.internal.Intrinsics;
import app.support.BackupAdLoadFailLog;
import app.support.LogText;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

public final class FullScreenBackupAdListener implements AdLoadListener {
   /**
    * May be null. Only the failure path checks it; onAdLoaded hands it on as it is.
    */
   public final AdEventListener2 callback;
   public final String placement;
   public final AdNetworkAdapter ad;
   public final String placementName;

   public static final String fullScreenLoadFailMessage(IKAdError error) {
      return LogText.o("loadAndShowBackupAd_ onAdLoadFail_ ", error);
   }

   public static final String fullScreenLoadedMessage() {
      return "loadAndShowBackupAd_ onAdLoaded";
   }

   public FullScreenBackupAdListener(AdEventListener2 callback, String placement, AdNetworkAdapter ad, String placementName) {
      this.callback = callback;
      this.placement = placement;
      this.ad = ad;
      this.placementName = placementName;
   }

   @Override
   public final void onAdLoadFail(IKAdError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      AdLogger.log("IKNativeFullScreenController_", new BackupAdLoadFailLog(error, 12));
      AdEventListener2 callback = this.callback;
      if (callback != null) {
         // The network is reported as the literal "unknown", because this listener keeps no
         // network name.
         callback.onAdLoadFail(error, this.placement, "unknown");
      }

   }

   @Override
   public final void onAdLoaded() {
      AdLogger.log("IKNativeFullScreenController_", new BackupAdLoadedLog(22));
      // Uses placementName, not placement, and goes through the static controller instance rather
      // than through a reference held here.
      NativeFullScreenController.instance.loadAdForListener(this.ad, this.placementName, this.callback);
   }
}
