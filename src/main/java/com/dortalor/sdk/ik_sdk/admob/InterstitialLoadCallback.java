/*
 * Receives the result of one InterstitialAd.load request made for AdMobInterstitialLoader and
 * passes it to the AdLoadListener kept in the shared $holder reference. A failure is logged and
 * reported as an IKAdError with the ad unit id. A success is logged, and its mediation details go
 * to Firebase when both a Context and response extras exist. The ad is then wrapped by
 * createLoadedAd, stored in $cacheTiming and handed to the listener with the captured scope.
 * Either path then clears $holder, so a repeated callback finds no listener unless one is set
 * again.
 */
package com.dortalor.sdk.ik_sdk.admob;

import android.content.Context;
import android.os.BaseBundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.loader2.AdLoadListener;

import kotlinx.coroutines.CoroutineScope;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdMobInterstitialLoader this$0;
    /**
     * Shared with the code that started the load. Its element is the AdLoadListener to notify, or
     * null after a result has been delivered.
     */
    public final Ref.ObjectRef $holder;
    public final String $adUnitId;
    public final Context $context;
    /**
     * Shared reference that receives the IKSdkBaseLoadedAd built in onAdLoaded, so the load's
     * starter can read the ad once this callback has run.
     */
    public final Ref.ObjectRef $cacheTiming;
    public final int $type;
    public final IKAdUnitDto $unit;
    public final CoroutineScope $scope;

    public InterstitialLoadCallback(AdMobInterstitialLoader adMobInterstitialLoader, Ref.ObjectRef adResultHolder, String str, Context context, Ref.ObjectRef adResultHolder2, int i, IKAdUnitDto iKAdUnitDto, CoroutineScope coroutineScope) {
        this.this$0 = adMobInterstitialLoader;
        this.$holder = adResultHolder;
        this.$adUnitId = str;
        this.$context = context;
        this.$cacheTiming = adResultHolder2;
        this.$type = i;
        this.$unit = iKAdUnitDto;
        this.$scope = coroutineScope;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        AdMobInterstitialLoader adMobInterstitialLoader = this.this$0;
        StringBuilder sb = new StringBuilder("loadCoreAd onAdFailedToLoad, ");
        sb.append(loadAdError);
        AdMobInterstitialLoader.logFailure(adMobInterstitialLoader, sb.toString());
        // If no listener is waiting, the failure is only logged and nothing is reported.
        AdLoadListener adLoadListener = (AdLoadListener) this.$holder.element;
        if (adLoadListener != null) {
            adLoadListener.onAdLoadFailed(this.this$0, new IKAdError(loadAdError), this.$adUnitId);
        }
        this.$holder.element = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "p0");
        super.onAdLoaded(interstitialAd);
        this.this$0.log("loadCoreAd onAdLoaded");
        Context context = this.$context;
        BaseBundle responseExtras = interstitialAd.getResponseInfo().getResponseExtras();
        if (context != null && responseExtras != null) {
            // Report the mediation group and its A/B variant as a Firebase user property.
            String string = responseExtras.getString("mediation_group_name");
            if (string != null) {
                FirebaseAnalytics.getInstance(context).setUserProperty(string, responseExtras.getString("mediation_ab_test_variant"));
            }
        }
        // Assigned before the listener is notified, so $cacheTiming already holds the ad while the
        // listener runs.
        this.$cacheTiming.element = this.this$0.createLoadedAd(this.$type, interstitialAd, this.$unit);
        AdLoadListener adLoadListener = (AdLoadListener) this.$holder.element;
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(this.this$0, this.$scope, (IKSdkBaseLoadedAd) this.$cacheTiming.element, this.$adUnitId, null);
        }
        this.$holder.element = null;
    }
}
