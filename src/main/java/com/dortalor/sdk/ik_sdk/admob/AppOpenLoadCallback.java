/*
 * Receives the result of one AppOpenAd.load request made for AdMobLoader and passes it to the
 * AdLoadListener kept in the shared $holder reference. A failure is logged and reported as an
 * IKAdError with the ad unit id. A success is logged, and its mediation details go to Firebase
 * when a Context and response extras exist. The ad is then wrapped by createLoadedAd, stored in
 * $cacheTiming and handed to the listener with the captured scope. Both paths end by clearing
 * $holder, so a repeated callback finds no listener unless one is set again.
 */
package com.dortalor.sdk.ik_sdk.admob;

import android.content.Context;
import android.os.BaseBundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.loader2.AdLoadListener;

import kotlinx.coroutines.CoroutineScope;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdMobLoader this$0;
    /**
     * Shared with the code that started the load. Its element is the AdLoadListener to notify, or
     * null once a result has been delivered.
     */
    public final Ref.ObjectRef $holder;
    public final String $adUnitId;
    public final Context $context;
    /**
     * Shared reference that receives the IKSdkBaseLoadedAd built in onAdLoaded, so the code that
     * started the load can read the ad after this callback.
     */
    public final Ref.ObjectRef $cacheTiming;
    public final int $type;
    public final IKAdUnitDto $unit;
    public final CoroutineScope $scope;

    public AppOpenLoadCallback(
            final AdMobLoader adMobLoader,
            final Ref.ObjectRef adResultHolder,
            final String s, final Context context,
            final Ref.ObjectRef adResultHolder2, final int n,
            final IKAdUnitDto iKAdUnitDto,
            final CoroutineScope coroutineScope) {
        this.this$0 = adMobLoader;
        this.$holder = adResultHolder;
        this.$adUnitId = s;
        this.$context = context;
        this.$cacheTiming = adResultHolder2;
        this.$type = n;
        this.$unit = iKAdUnitDto;
        this.$scope = coroutineScope;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        final AdMobLoader this$0 = this.this$0;
        final StringBuilder sb = new StringBuilder("loadCoreAd onAdFailedToLoad, ");
        sb.append(loadAdError);
        AdMobLoader.logFailure(this$0, sb.toString());
        // A null listener means nothing is waiting for the result, so the failure is only logged.
        final AdLoadListener adLoadListener = (AdLoadListener) this.$holder.element;
        if (adLoadListener != null) {
            adLoadListener.onAdLoadFailed(this.this$0, new IKAdError(loadAdError), this.$adUnitId);
        }
        this.$holder.element = null;
    }

    @Override
    public void onAdLoaded(final AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "p0");
        super.onAdLoaded(appOpenAd);
        this.this$0.log("loadCoreAd onAdLoaded");
        final Context $context = this.$context;
        final BaseBundle responseExtras = appOpenAd.getResponseInfo().getResponseExtras();
        if ($context != null) {
            if (responseExtras != null) {
                // Report the mediation group and its A/B variant as a Firebase user property.
                final String string = responseExtras.getString("mediation_group_name");
                if (string != null) {
                    FirebaseAnalytics.getInstance($context).setUserProperty(string, responseExtras.getString("mediation_ab_test_variant"));
                }
            }
        }
        // Stored before the listener is called, so $cacheTiming already holds the ad while the
        // listener runs.
        this.$cacheTiming.element = this.this$0.createLoadedAd(this.$type, appOpenAd, this.$unit);
        final AdLoadListener adLoadListener = (AdLoadListener) this.$holder.element;
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(this.this$0, this.$scope, (IKSdkBaseLoadedAd) this.$cacheTiming.element, this.$adUnitId, null);
        }
        this.$holder.element = null;
    }
}
