/*
 * Receives the result of a RewardedAd load from Google Mobile Ads and passes it to an
 * AdLoadListener held in a shared Ref. On success it may record the mediation group and test
 * variant from the response extras as a Firebase Analytics user property. It then wraps the ad
 * with RewardedAdManager.createLoadedAd, stores it and notifies the listener. On failure it logs
 * and reports the error wrapped in IKAdError, and both paths clear the listener Ref at the end.
 */
package com.dortalor.sdk.ik_sdk.loader;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.loader2.AdLoadListener;

import kotlinx.coroutines.CoroutineScope;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    /**
     * This box receives the wrapped loaded ad in onAdLoaded.
     */
    public final Ref.ObjectRef $callbackWrapper;
    public final int $index;
    public final CoroutineScope $scope;
    /**
     * Box holding the AdLoadListener; it is emptied after either callback, so a later callback
     * through it notifies no one.
     */
    public final Ref.ObjectRef $wrapper;
    public final Context $context;
    public final String $adUnitId;
    public final IKAdUnitDto $adUnit;
    public final RewardedAdManager this$0;

    public RewardedLoadCallback(RewardedAdManager rewardedAdManager, Ref.ObjectRef wrapper, String str, Context context, Ref.ObjectRef callbackWrapper, int i, IKAdUnitDto adUnit, CoroutineScope coroutineScope) {
        this.this$0 = rewardedAdManager;
        this.$wrapper = wrapper;
        this.$adUnitId = str;
        this.$context = context;
        this.$callbackWrapper = callbackWrapper;
        this.$index = i;
        this.$adUnit = adUnit;
        this.$scope = coroutineScope;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        super.onAdLoaded(ad);
        this.this$0.log("loadCoreAd onAdLoaded");
        Context context = this.$context;
        // Extras from the response info; the property step below is skipped when either they or
        // the context are null.
        Bundle adMetadata = ad.getResponseInfo().getResponseExtras();
        if (context != null && adMetadata != null) {
            String string = adMetadata.getString("mediation_group_name");
            if (string != null) {
                // The group name becomes the property name and the variant string its value; a
                // missing group name means no property is set.
                FirebaseAnalytics.getInstance(context).setUserProperty(string, adMetadata.getString("mediation_ab_test_variant"));
            }
        }
        // Stored before notifying, so the wrapped ad stays in the box even when no listener is
        // present.
        this.$callbackWrapper.element = this.this$0.createLoadedAd(this.$index, ad, this.$adUnit);
        AdLoadListener adLoadListener = (AdLoadListener) this.$wrapper.element;
        if (adLoadListener != null) {
            // Rewarded ads pass no size, unlike the banner path.
            adLoadListener.onAdLoaded(this.this$0, this.$scope, (IKSdkBaseLoadedAd) this.$callbackWrapper.element, this.$adUnitId, null);
        }
        this.$wrapper.element = null;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        RewardedAdManager.logFailure(this.this$0, "loadCoreAd onAdFailedToLoad, " + p0);
        AdLoadListener adLoadListener = (AdLoadListener) this.$wrapper.element;
        if (adLoadListener != null) {
            // The SDK's LoadAdError is wrapped in IKAdError before it reaches the listener.
            adLoadListener.onAdLoadFailed(this.this$0, new IKAdError(p0), this.$adUnitId);
        }
        this.$wrapper.element = null;
    }
}
