/*
 * Handles the result of loading a banner backup ad. A failure is logged and then reported to the
 * wrapped event listener. A success is logged and then handed to
 * AdLoaderController.INSTANCE.loadAndShow, together with the stored request, network name and
 * listener.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import app.support.BannerLogMessage;
import app.support.ErrorLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.support.StringConcat;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.adrequest.BannerAdRequest;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

public final class BackupAdLoadListener implements AdLoadListener {
    public final AdEventListener2 listener;
    public final String scriptName;
    public final BannerAdRequest request;
    public final String adNetwork;

    public BackupAdLoadListener(AdEventListener2 listener, String scriptName, BannerAdRequest bannerAdRequest, String adNetwork) {
        this.listener = listener;
        this.scriptName = scriptName;
        this.request = bannerAdRequest;
        this.adNetwork = adNetwork;
    }

    /**
     * Builds the log text for a backup load failure by appending the error to a fixed prefix.
     */
    public static final String getLoadFailLogMessage(IKAdError error) {
        return StringConcat.of("loadAndShowBackupAd_ onAdLoadFail_ ", error);
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("IKBannerCollapseBannerController", new ErrorLogMessage(error, 21));
        // The network name is reported as the literal "unknown", not the stored adNetwork.
        this.listener.onAdLoadFailed(error, this.scriptName, "unknown");
    }

    public static final String getLoadedLogMessage() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("IKBannerCollapseBannerController", new BannerLogMessage(26));
        // Loading only prepares the ad. Showing it is left to loadAndShow, which receives the same
        // listener so that later events reach it.
        AdLoaderController.INSTANCE.loadAndShow(this.request, this.adNetwork, this.listener);
    }
}
