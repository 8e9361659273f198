package com.dortalor.sdk.ik_sdk.admob;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callbacks.AdShowEventListener;

/**
 * Relays the full-screen lifecycle of a shown rewarded interstitial to an AdShowEventListener.
 * Each event carries the source's placement, the ad unit id, a show value derived from the loaded
 * ad's priority and, for every event except a show failure, the loaded ad's uuid. Showing and
 * dismissal set the source's showing flag through setAdShowing, while a show failure calls
 * resetShowState and logs the error. On dismissal it also removes the content callback and the
 * paid-event listener from the underlying ad.
 */
public final class RewardedInterstitialFullScreenCallback extends FullScreenContentCallback {
    public final AdMobSource this$0;
    public final AdShowEventListener $listener;
    public final String $adUnitId;
    public final IKSdkBaseLoadedAd $loadedAd;

    public RewardedInterstitialFullScreenCallback(AdMobSource adMobSource, AdShowEventListener adEventListener, String str, IKSdkBaseLoadedAd loadedAd) {
        this.this$0 = adMobSource;
        this.$listener = adEventListener;
        this.$adUnitId = str;
        this.$loadedAd = loadedAd;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        this.this$0.log("showAdOnAdClicked");
        // A click is only logged and forwarded; the showing flag is left as it is.
        this.$listener.onAdClicked(this.this$0.placement, this.$adUnitId, AdScriptName.INSTANCE.getShowValue(this.$loadedAd.getAdPriority()), this.$loadedAd.getUuid());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before the listener is notified, so code reacting to onAdDismissed runs after
        // the flag is false.
        this.this$0.setAdShowing(false);
        this.this$0.log("showAdOnAdDismissedFullScreenContent");
        this.$listener.onAdDismissed(this.this$0.placement, this.$adUnitId, AdScriptName.INSTANCE.getShowValue(this.$loadedAd.getAdPriority()), this.$loadedAd.getUuid());
        // Detach the callbacks from the dismissed ad.
        RewardedInterstitialAd loadedAd = (RewardedInterstitialAd) this.$loadedAd.getLoadedAd();
        if (loadedAd != null) {
            loadedAd.setFullScreenContentCallback(null);
        }
        // The loaded ad is read again here; if it is null, this step is skipped as well as the
        // previous one.
        RewardedInterstitialAd paidAd = (RewardedInterstitialAd) this.$loadedAd.getLoadedAd();
        if (paidAd != null) {
            paidAd.setOnPaidEventListener(null);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        AdMobSource.resetShowState(this.this$0);
        // Unlike the other events, this report carries an IKAdError that wraps the AdMob error
        // instead of the uuid, and it reads the placement through getPlacement.
        this.$listener.onAdShowFailed(AdMobSource.getPlacement(this.this$0), this.$adUnitId, AdScriptName.INSTANCE.getShowValue(this.$loadedAd.getAdPriority()), new IKAdError(adError));
        AdMobSource.logFailure(this.this$0, "showAd onAdFailedToShowFullScreenContent error:" + adError + " ");
    }

    @Override
    public void onAdImpression() {
        this.this$0.log("showAdOnAdImpression");
        this.$listener.onAdImpression(this.this$0.placement, this.$adUnitId, AdScriptName.INSTANCE.getShowValue(this.$loadedAd.getAdPriority()), this.$loadedAd.getUuid());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Set before the listener runs. onAdShowed also receives the raw priority alongside its
        // show value.
        this.this$0.setAdShowing(true);
        this.this$0.log("showAdOnAdShowedFullScreenContent");
        this.$listener.onAdShowed(this.this$0.placement, this.$adUnitId, AdScriptName.INSTANCE.getShowValue(this.$loadedAd.getAdPriority()), this.$loadedAd.getAdPriority(), this.$loadedAd.getUuid());
    }
}
