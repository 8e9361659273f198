/*
 * Receives show lifecycle events for a rewarded ad and passes each one on to the caller's
 * AdsShowCallback, to the shared show listener of AdLoadManager.instance, and to logging and
 * analytics. The job in the shared adJob holder is handed to JobUtils.cancelJob as soon as the ad
 * shows, fails or closes. The showing flag on AdLoadManager.instance is set on show and cleared on
 * failure or close; readiness, impression and reward events leave it alone.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import app.support.ErrorScreenCallback;
import app.support.ScreenCallback;
import app.support.StringConcat;

import app.support.ag4;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.analytics.AdAnalytics;
import com.dortalor.sdk.ik_sdk.callbacks.AdShowEventListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdsShowCallback;
import com.dortalor.sdk.ik_sdk.loader2.JobUtils;

import kotlinx.coroutines.Job;

public final class RewardAdListener extends AdShowEventListener {
    public final AdsShowCallback listener;
    /**
     * Shared holder read at each event rather than at construction, so a job stored into element
     * after this listener is built is still the one cancelled.
     */
    public final Ref.ObjectRef adJob;

    public RewardAdListener(AdsShowCallback adsShowCallback, Ref.ObjectRef adJob) {
        this.listener = adsShowCallback;
        this.adJob = adJob;
    }

    @Override
    public final void onAdReady(String adNetworkName, String screen, String scriptName, String adUUID) {
        // Every parameter is checked first, so a null argument throws NullPointerException before
        // any forwarding or logging happens.
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
        AdLoadManager.getShowListener(AdLoadManager.instance).onAdReady(adNetworkName, screen, scriptName, adUUID);
        AdLoadManager.log("showAds", new ScreenCallback(screen, 9));
    }

    @Override
    public final void onAdShowed(String adNetworkName, String screen, String scriptName, int revenueValue, String adUUID) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
        AdLoadManager adLoadManager = AdLoadManager.instance;
        // Set before the caller is notified, so code reacting to onAdsShowed already sees the
        // showing flag as true.
        adLoadManager.setAdShowing(true);
        AdLoadManager.log("showAds", new ScreenCallback(screen, 8));
        // Show, failure and close all cancel the same job; a null element is simply cast and
        // passed on to JobUtils.cancelJob.
        JobUtils.cancelJob((Job) this.adJob.element);
        this.listener.onAdsShowed();
        // A new tracker is built for each show event and records it under the "reward" format with
        // revenueValue as given.
        new RewardAdFormat2().trackAdShowed(adNetworkName, screen, scriptName, revenueValue, adUUID);
    }

    @Override
    public final void onAdImpression(String adNetworkName, String screen, String scriptName, String adUUID) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
        AdLoadManager.getShowListener(AdLoadManager.instance).onAdImpression(adNetworkName, screen, scriptName, adUUID);
    }

    @Override
    public final void onAdShowFailed(String adNetworkName, String screen, String scriptName, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(error, "error");
        // Cleared first, so the caller's onAdsShowFail runs with no ad marked as showing.
        AdLoadManager.instance.setAdShowing(false);
        AdLoadManager.log("showAds", new ErrorScreenCallback(screen, error, 13));
        JobUtils.cancelJob((Job) this.adJob.element);
        this.listener.onAdsShowFail(error);
        // Each analytics field is replaced by an empty string when ag4.l0 is true for it; the log
        // call above has already received the unchanged screen.
        if (ag4.l0(adNetworkName)) {
            adNetworkName = "";
        }
        if (ag4.l0(screen)) {
            screen = "";
        }
        if (ag4.l0(scriptName)) {
            scriptName = "";
        }
        // The error code is sent as text through String.valueOf, beside the network and script
        // names.
        AdAnalytics.trackEvent("reward", "show_failed", screen, new Pair("ad_network", adNetworkName), new Pair("script_name", scriptName), new Pair("error_code", String.valueOf(error.getCode())));
    }

    @Override
    public final void onAdRewarded(String adNetworkName, String screen, String scriptName, String adUUID) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
        // The caller hears of the reward before the shared show listener does; neither the job nor
        // the showing flag changes here.
        this.listener.onAdsRewarded();
        AdLoadManager.getShowListener(AdLoadManager.instance).onAdRewarded(adNetworkName, screen, scriptName, adUUID);
    }

    @Override
    public final void onAdClosed(String adNetworkName, String screen, String scriptName, String adUUID) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
        AdLoadManager.instance.setAdShowing(false);
        JobUtils.cancelJob((Job) this.adJob.element);
        if (ag4.l0(adNetworkName)) {
            adNetworkName = "";
        }
        // the original screen is still needed for the log below
        String screenName = screen;
        if (ag4.l0(screenName)) {
            screenName = "";
        }
        if (ag4.l0(scriptName)) {
            scriptName = "";
        }
        // ad_custom_id takes adUUID unchanged, and recall_ad is always "no" on this close path.
        AdAnalytics.trackEvent("reward", "closed", screenName, new Pair("ad_network", adNetworkName), new Pair("script_name", scriptName), new Pair("ad_custom_id", adUUID), new Pair("recall_ad", "no"));
        // The caller is told of the dismissal only after the close event has been tracked.
        this.listener.onAdsDismiss();
        AdLoadManager.log("showAds", new ScreenCallback(screen, 10));
    }

    public static final String impressionMessage(String screen) {
        return StringConcat.concat(screen, ", onAdImpression");
    }

    public static final String readyMessage(String screen) {
        return StringConcat.concat(screen, ", onAdReady");
    }

    /**
     * Joins the screen with the error's string form, e.g. screen "home" gives "home,
     * onAdShowFailed " followed by error.toString().
     */
    public static final String showFailedMessage(String screen, IKAdError error) {
        return screen + ", onAdShowFailed " + error;
    }

    public static final String dismissedMessage(String screen) {
        return StringConcat.concat(screen, ", onAdDismissed");
    }
}
