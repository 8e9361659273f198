/*
 * Receives the outcome of one banner load for BannerAdManager and hands it to an AdLoadListener
 * kept in a shared Ref. On success it wraps the AdManagerAdView through createLoadedAd, stores the
 * wrapped ad in loadedAdRef and reports it with the scope, unit id and size. On failure it logs
 * and reports the error. Either path then empties listenerRef, so a later callback through the
 * same Ref finds no listener and notifies no one.
 */
package com.dortalor.sdk.ik_sdk.loader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback2;
import com.dortalor.sdk.ik_sdk.loader2.AdLoadListener;

import kotlinx.coroutines.CoroutineScope;

public final class CoreAdLoadCallback implements AdLoadCallback2 {

    public final BannerAdManager loader;
    /**
     * Mutable box that the creator also holds; onAdLoaded writes the wrapped ad into it even when
     * no listener is waiting.
     */
    public final Ref.ObjectRef loadedAdRef;
    public final int index;
    public final IKAdUnitDto adUnit;
    /**
     * Box holding the AdLoadListener to notify; it is emptied after the first result of either
     * kind.
     */
    public final Ref.ObjectRef listenerRef;
    public final CoroutineScope scope;
    public final String adUnitId;
    public final IKAdSizeDto adSize;

    public CoreAdLoadCallback(BannerAdManager bannerAdManager, Ref.ObjectRef adResultHolder, int i, IKAdUnitDto iKAdUnitDto, Ref.ObjectRef adResultHolder2, CoroutineScope coroutineScope, String str, IKAdSizeDto iKAdSizeDto) {
        this.loader = bannerAdManager;
        this.loadedAdRef = adResultHolder;
        this.index = i;
        this.adUnit = iKAdUnitDto;
        this.listenerRef = adResultHolder2;
        this.scope = coroutineScope;
        this.adUnitId = str;
        this.adSize = iKAdSizeDto;
    }

    @Override
    public final void onAdFailedToLoad(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        BannerAdManager bannerAdManager = this.loader;
        StringBuilder sb = new StringBuilder();
        sb.append("loadCoreAd onAdFailedToLoad, ");
        sb.append(error);
        // Logs through the manager before notifying, with the error's string form appended to a
        // fixed prefix.
        BannerAdManager.logFailure(bannerAdManager, sb.toString());
        AdLoadListener adLoadListener = (AdLoadListener) this.listenerRef.element;
        if (adLoadListener != null) {
            adLoadListener.onAdLoadFailed(this.loader, error, this.adUnitId);
        }
        this.listenerRef.element = null;
    }

    @Override
    public final void onAdLoaded(Object result) {
        // The result must be an AdManagerAdView: any other type fails on this cast before the null
        // check below runs.
        AdManagerAdView adView = (AdManagerAdView) result;
        Intrinsics.checkNotNullParameter(adView, "result");
        this.loader.log("loadCoreAd onAdLoaded");
        // The wrapped ad is stored first, and the listener then reads it back from the same box,
        // so both see one object.
        this.loadedAdRef.element = this.loader.createLoadedAd(this.index, adView, this.adUnit);
        AdLoadListener adLoadListener = (AdLoadListener) this.listenerRef.element;
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(this.loader, this.scope, (IKSdkBaseLoadedAd) this.loadedAdRef.element, this.adUnitId, this.adSize);
        }
        this.listenerRef.element = null;

    }
}
