// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): the
// interstitial ad; a load fails through the callback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.FullScreenContentCallback;
import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

public abstract class InterstitialAd {
    public abstract ResponseInfo getResponseInfo();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /** Shows the ad on the activity; its FullScreenContentCallback hears the steps. */
    public abstract void show(Activity activity);

    /**
     * Always fails with no fill on the main thread; the SDK requests an ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        LoadAdError.failLater(() -> callback.onAdFailedToLoad(LoadAdError.noAdNetwork()));
    }
}
