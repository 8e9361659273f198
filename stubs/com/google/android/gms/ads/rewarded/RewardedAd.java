// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): the
// rewarded ad; a load fails through the callback.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

public abstract class RewardedAd {
    public abstract ResponseInfo getResponseInfo();

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        LoadAdError.failLater(() -> callback.onAdFailedToLoad(LoadAdError.noAdNetwork()));
    }
}
