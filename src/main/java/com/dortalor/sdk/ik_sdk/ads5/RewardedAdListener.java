/*
 * Relays the show lifecycle of a rewarded interstitial ad to the app's AdsShowCallback, keeps the
 * manager's ad-showing flag in step, and logs analytics. The Job in jobHolder is cancelled when
 * the show ends in showed, dismissed or failed. Impression, ready and reward events go to the
 * reward helper obtained from RewardedInterstitialManager, and showed events go to a new
 * RewardedInterAdFormat. The static helpers build debug text from a screen name.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.support.LogTask;
import app.support.ShowFailLogTask;
import app.support.StringConcat;
import app.support.StringUtils;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.analytics.AdAnalytics;
import com.dortalor.sdk.ik_sdk.callbacks.AdShowEventListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdsShowCallback;
import com.dortalor.sdk.ik_sdk.loader2.JobUtils;

import kotlinx.coroutines.Job;

public final class RewardedAdListener extends AdShowEventListener {
    public final AdsShowCallback callback;
    /**
     * Shared reference whose element is cast to Job on each terminal event, so it must hold a Job
     * or null.
     */
    public final Ref.ObjectRef jobHolder;

    public RewardedAdListener(AdsShowCallback adsShowCallback, Ref.ObjectRef adResultHolder) {
        this.callback = adsShowCallback;
        this.jobHolder = adResultHolder;
    }

    public static final String impressionLabel(String str) {
        // For screen home this gives home, onAdImpression.
        return StringConcat.concat(str, ", onAdImpression");
    }

    @Override
    public final void onAdDismissed(String adNetworkName, String screen, String scriptName, String adUUID) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
        // The showing flag is cleared before the app is told, so callback code sees no ad as
        // showing.
        RewardedInterstitialManager.INSTANCE.setAdShowing(false);
        JobUtils.cancel((Job) this.jobHolder.element);
        // Blank network, screen or script names go to analytics as empty strings, while adUUID is
        // sent as given.
        String network = StringUtils.isBlank(adNetworkName) ? "" : adNetworkName;
        // Same blank-to-empty rule as its neighbours, written with the test negated.
        String screenName = !StringUtils.isBlank(screen) ? screen : "";
        String script = StringUtils.isBlank(scriptName) ? "" : scriptName;
        // Logs a closed event under rewarded_inter, with recall_ad fixed to no.
        AdAnalytics.logEvent("rewarded_inter", "closed", screenName, new Pair("ad_network", network),
                new Pair("script_name", script), new Pair("ad_custom_id", adUUID), new Pair("recall_ad", "no"));
        // The app hears of the dismissal only after the closed event is logged.
        this.callback.onAdsDismiss();
        RewardedInterstitialManager.logDebug("showAds", new LogTask(screen, 23));
    }

    @Override
    public final void onAdImpression(String adNetworkName, String screen, String scriptName, String adUUID) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
        // Impressions go only to the reward helper; the app callback is not told.
        RewardedInterstitialManager.createRewardHelper(RewardedInterstitialManager.INSTANCE).onAdImpression(adNetworkName, screen, scriptName, adUUID);
    }

    @Override
    public final void onAdRewarded(String adNetworkName, String screen, String scriptName, String adUUID) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
        // The app's reward callback runs before the helper records the reward.
        this.callback.onAdsRewarded();
        RewardedInterstitialManager.createRewardHelper(RewardedInterstitialManager.INSTANCE).onAdRewarded(adNetworkName, screen, scriptName, adUUID);
    }

    @Override
    public final void onAdReady(String adNetworkName, String screen, String scriptName, String adUUID) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
        // Ready events also go only to the helper; the app callback is not told.
        RewardedInterstitialManager.createRewardHelper(RewardedInterstitialManager.INSTANCE).onAdReady(adNetworkName, screen, scriptName, adUUID);
        RewardedInterstitialManager.logDebug("showAds", new LogTask(screen, 24));
    }

    @Override
    public final void onAdShowFailed(String adNetworkName, String screen, String scriptName, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(error, "error");
        // Clears the showing flag and cancels the job before the app's failure callback runs.
        RewardedInterstitialManager.INSTANCE.setAdShowing(false);
        RewardedInterstitialManager.logDebug("showAds", new ShowFailLogTask(screen, error, 11));
        JobUtils.cancel((Job) this.jobHolder.element);
        this.callback.onAdsShowFail(error);
        String network = StringUtils.isBlank(adNetworkName) ? "" : adNetworkName;
        String screenName = StringUtils.isBlank(screen) ? "" : screen;
        String script = StringUtils.isBlank(scriptName) ? "" : scriptName;
        // The error code is sent as text, so code 3 is logged as "3". Unlike on dismissal, no
        // ad_custom_id is logged.
        AdAnalytics.logEvent("rewarded_inter", "show_failed", screenName, new Pair("ad_network", network),
                new Pair("script_name", script), new Pair("error_code", String.valueOf(error.getCode())));
    }

    public static final String readyLabel(String str) {
        return StringConcat.concat(str, ", onAdReady");
    }

    public static final String showFailLabel(String str, IKAdError iKAdError) {
        // For screen home this gives home, onAdShowFailed followed by the error's string form.
        return str + ", onAdShowFailed " + iKAdError;
    }

    public static final String dismissedLabel(String str) {
        return StringConcat.concat(str, ", onAdDismissed");
    }

    @Override
    public final void onAdShowed(String adNetworkName, String screen, String scriptName, int i, String adUUID) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
        // Marks an ad as showing before the callback, the reverse of dismissal and failure.
        RewardedInterstitialManager.INSTANCE.setAdShowing(true);
        RewardedInterstitialManager.logDebug("showAds", new LogTask(screen, 22));
        // The job is cancelled on showing, and later dismissal or failure cancel it again.
        JobUtils.cancel((Job) this.jobHolder.element);
        this.callback.onAdsShowed();
        // A fresh RewardedInterAdFormat handles each showed event, so no instance state carries
        // over between shows.
        new RewardedInterAdFormat().onAdShowed(adNetworkName, screen, scriptName, i, adUUID);
    }
}
