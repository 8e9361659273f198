/*
 * Google Mobile Ads listener for a banner AdView whose load outcome and later events go through
 * two shared boxes. Load results go to the AdLoadCallback2 in callbackHolder, which is cleared
 * after one delivery. On success, the response's mediation group and A/B variant are first written
 * as a Firebase Analytics user property. Impressions and clicks are logged via the AdLogger and
 * passed to the event listener of the loaded ad in listenerHolder, so they reach no one until that
 * box holds an IKSdkBaseLoadedAd.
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
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback2;

public final class BannerAdListener extends AdListener {

    public final Ref.ObjectRef callbackHolder;
    public final Context context;
    public final AdView adView;
    public final AdLogger owner;
    /**
     * Holds the loaded ad, read as IKSdkBaseLoadedAd, whose listener receives impressions and
     * clicks; it is read on each event and never cleared here.
     */
    public final Ref.ObjectRef listenerHolder;

    public BannerAdListener(Ref.ObjectRef adResultHolder, Context context, AdView adView, AdLogger adLogger, Ref.ObjectRef adResultHolder2) {
        this.callbackHolder = adResultHolder;
        this.context = context;
        this.adView = adView;
        this.owner = adLogger;
        this.listenerHolder = adResultHolder2;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        AdLoadCallback2 adLoadCallback2 = (AdLoadCallback2) this.callbackHolder.element;
        if (adLoadCallback2 != null) {
            adLoadCallback2.onAdFailedToLoad(new IKAdError(loadAdError));
        }
        // Emptying the box means only the first load outcome is delivered; later ones see null.
        this.callbackHolder.element = null;
    }

    @Override
    public final void onAdLoaded() {
        Context context = this.context;
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        BaseBundle responseExtras = responseInfo != null ? responseInfo.getResponseExtras() : null;
        if (context != null && responseExtras != null) {
            String string = responseExtras.getString("mediation_group_name");
            if (string != null) {
                // The group name becomes the property name and the variant, which may be null, its
                // value; with no group name nothing is written.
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
        // An impression before the box is filled, or a loaded ad with no listener, is logged but
        // reported nowhere.
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) this.listenerHolder.element;
        if (iKSdkBaseLoadedAd != null) {
            AdEventListener listener = iKSdkBaseLoadedAd.getListener();
            if (listener != null) {
                listener.onAdImpression(this.owner.adNetwork);
            }
        }
    }

    @Override
    public final void onAdClicked() {
        this.owner.log("loadCoreAd onAdClicked");
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) this.listenerHolder.element;
        if (iKSdkBaseLoadedAd != null) {
            AdEventListener listener = iKSdkBaseLoadedAd.getListener();
            if (listener != null) {
                listener.onAdClicked(this.owner.adNetwork);
            }
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdOpened() {
    }
}
