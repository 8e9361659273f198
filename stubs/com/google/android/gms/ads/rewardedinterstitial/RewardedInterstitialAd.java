// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): the
// rewarded interstitial ad; a load fails through the callback.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class RewardedInterstitialAd {
    public abstract ResponseInfo getResponseInfo();

    /** Shows the ad on the activity; the listener hears the reward once the ad was watched to its end. */
    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    /**
     * Every load ends in a no-fill failure posted to the main thread, unlike the SDK, which
     * requests an ad from its network.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback callback) {
        LoadAdError.failLater(() -> callback.onAdFailedToLoad(LoadAdError.noAdNetwork()));
    }
}
