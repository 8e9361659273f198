/*
 * Bridges Google Mobile Ads events from an AdView to the SDK's own callbacks. A load success or
 * failure goes to the AdLoadCallback2 kept in the shared callbackHolder box, which is then emptied
 * so that the callback hears at most one outcome. Impressions and clicks are logged through the
 * owning AdLoader and reported to the AdEventListener2 with the ad unit id and the loader's
 * adNetwork. On success, the mediation group and A/B variant from the response extras are first
 * written as a Firebase Analytics user property.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import android.content.Context;
import android.os.BaseBundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback2;

public final class AdViewListener extends AdListener {

    /**
     * Mutable box shared with the code that built this listener; its element is the load callback,
     * which is read and then cleared on the first load outcome.
     */
    public final Ref.ObjectRef callbackHolder;
    public final Context context;
    public final AdView adView;
    public final AdLoader owner;
    public final AdEventListener2 reporter;
    public final String adUnitId;

    public AdViewListener(
            Ref.ObjectRef adResultHolder,
            Context context,
            AdView adView,
            AdLoader adLogger,
            AdEventListener2 adEventListener2,
            String str) {
        this.callbackHolder = adResultHolder;
        this.context = context;
        this.adView = adView;
        this.owner = adLogger;
        this.reporter = adEventListener2;
        this.adUnitId = str;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        AdLoadCallback2 adLoadCallback2 = (AdLoadCallback2) this.callbackHolder.element;
        if (adLoadCallback2 != null) {
            adLoadCallback2.onAdFailedToLoad(new IKAdError(loadAdError));
        }
        // Clearing after delivery means any later failed or loaded event on this listener finds
        // null and notifies no one.
        this.callbackHolder.element = null;
    }

    @Override
    public final void onAdLoaded() {
        Context context = this.context;
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        BaseBundle responseExtras = responseInfo != null ? responseInfo.getResponseExtras() : null;
        // Both a context and extras are needed; with no response info or no extras the analytics
        // step is skipped and the load callback still runs.
        if (context != null && responseExtras != null) {
            String string = responseExtras.getString("mediation_group_name");
            if (string != null) {
                FirebaseAnalytics.getInstance(context).setUserProperty(string, responseExtras.getString("mediation_ab_test_variant"));
            }
        }
        AdLoadCallback2 adLoadCallback2 = (AdLoadCallback2) this.callbackHolder.element;
        if (adLoadCallback2 != null) {
            adLoadCallback2.onAdLoaded(this.adView);
        }
        this.callbackHolder.element = null;
    }

    @Override
    public final void onAdImpression() {
        this.owner.log("loadCoreAd onAdImpression");
        this.reporter.onAdImpression(this.adUnitId, this.owner.adNetwork);
    }

    @Override
    public final void onAdClicked() {
        this.owner.log("loadCoreAd onAdClicked");
        this.reporter.onAdClicked(this.adUnitId, this.owner.adNetwork);
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdOpened() {
    }
}
