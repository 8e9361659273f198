/*
 * Handles the result of a backup banner load for the collapse-inline banner flow. A failure is
 * logged and passed to the optional listener. A success is logged, then the banner, its network
 * and the listener go to BannerCollapseInlineController.showLoadedAd. The two static methods build
 * the log text for these cases.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import app.support.BackupAdLoadedLog;
import kotlin.jvm.internal.Intrinsics;
import app.support.BackupAdLoadFailLog;
import app.support.LogText;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.banner.BannerAdHolder;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

public final class BannerLoadListener implements AdLoadListener {
    public final AdEventListener2 listener;
    public final String placement;
    public final BannerAdHolder banner;
    public final String adNetwork;

    public BannerLoadListener(AdEventListener2 listener, String placement, BannerAdHolder banner, String adNetwork) {
        this.listener = listener;
        this.placement = placement;
        this.banner = banner;
        this.adNetwork = adNetwork;
    }

    public static final String loadFailLogMessage(IKAdError error) {
        // The text is the fixed prefix combined with the error by LogText.o.
        return LogText.o("loadAndShowBackupAd_ onAdLoadFail_ ", error);
    }

    public static final String loadedLogMessage() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("IKBannerCollapseInlineController", new BackupAdLoadFailLog(error, 9));
        AdEventListener2 listener = this.listener;
        // The listener may be null; in that case the failure is only logged.
        if (listener != null) {
            // The network slot gets the fixed text "unknown", not the stored adNetwork.
            listener.onAdLoadFailed(error, this.placement, "unknown");
        }
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("IKBannerCollapseInlineController", new BackupAdLoadedLog(15));
        // The listener is passed on unchecked even when null, together with the banner and network
        // given at construction.
        BannerCollapseInlineController.INSTANCE.showLoadedAd(this.banner, this.adNetwork, this.listener);
    }

}
