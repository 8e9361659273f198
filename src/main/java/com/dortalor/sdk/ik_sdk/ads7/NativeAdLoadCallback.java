/*
 * Handles the outcome of one native ad load for an AdLoadListener. On success, the AdMobAdWrapper
 * wraps the NativeAd using the ad type and unit, and the wrapper is put in resultHolder. It is
 * then passed to the listener with the scope and unit id, and saved in LoadedAdStore under the ad
 * unit's label. On failure, only the listener is told. The listener box is emptied after either
 * outcome, so the listener hears at most once.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.google.android.gms.ads.nativead.NativeAd;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.callback.LoadedAdStore;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback2;
import com.dortalor.sdk.ik_sdk.loader2.AdLoadListener;

import kotlinx.coroutines.CoroutineScope;

public final class NativeAdLoadCallback implements AdLoadCallback2 {

    /**
     * Receives the wrapped ad on success; a failure leaves whatever it already held.
     */
    public final Ref.ObjectRef resultHolder;

    public final AdMobAdWrapper loader;

    public final int adType;

    public final IKAdUnitDto adUnit;

    public final Ref.ObjectRef listenerHolder;

    public final CoroutineScope scope;

    public final String adUnitId;

    public NativeAdLoadCallback(
            Ref.ObjectRef adResultHolder,
            AdMobAdWrapper admobAdWrapper,
            int i,
            IKAdUnitDto iKAdUnitDto,
            Ref.ObjectRef adResultHolder2,
            CoroutineScope coroutineScope,
            String str) {
        this.resultHolder = adResultHolder;
        this.loader = admobAdWrapper;
        this.adType = i;
        this.adUnit = iKAdUnitDto;
        this.listenerHolder = adResultHolder2;
        this.scope = coroutineScope;
        this.adUnitId = str;
    }

    @Override // com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback2
    public final void onAdFailedToLoad(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdLoadListener adLoadListener = (AdLoadListener) this.listenerHolder.element;
        if (adLoadListener != null) {
            // Unlike success, no result is stored and nothing is saved to the store on failure.
            adLoadListener.onAdLoadFailed(this.loader, iKAdError, this.adUnitId);
        }
        this.listenerHolder.element = null;
    }

    @Override // com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback2
    public final void onAdLoaded(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        Intrinsics.checkNotNullParameter(nativeAd, "result");
        Ref.ObjectRef adResultHolder = this.resultHolder;
        AdMobAdWrapper admobAdWrapper = this.loader;
        adResultHolder.element =
                admobAdWrapper.createLoadedAd(
                        this.adType, nativeAd, this.adUnit);
        AdLoadListener adLoadListener = (AdLoadListener) this.listenerHolder.element;
        if (adLoadListener != null) {
            // The size argument is null for this callback, unlike the AdView callback, which
            // passes its IKAdSizeDto.
            adLoadListener.onAdLoaded(
                    admobAdWrapper,
                    this.scope,
                    (IKSdkBaseLoadedAd) this.resultHolder.element,
                    this.adUnitId,
                    null);
        }
        this.listenerHolder.element = null;
        CoroutineScope coroutineScope = LoadedAdStore.scope;
        // Saving happens after the listener is cleared and runs even when no listener was set, so
        // a loaded ad reaches the store either way; adUnit must be non-null because its label is
        // the key.
        LoadedAdStore.saveLoadedAd(
                (IKSdkBaseLoadedAd) this.resultHolder.element,
                this.adUnit.getLabel());
    }
}
