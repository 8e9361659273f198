/*
 * Receives the outcome of one AdView load and turns it into the SDK's loaded-ad form for an
 * AdLoadListener. On success, the owning AdLogger's createLoadedAd wraps the AdView using the ad
 * type and unit, and the wrapper is stored in callbackHolder. The listener then gets that wrapper
 * with the scope, unit id and size. On failure, the error is logged and forwarded. Either way the
 * listener box is emptied, so each listener hears at most one outcome.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.google.android.gms.ads.AdView;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback2;
import com.dortalor.sdk.ik_sdk.loader2.AdLoadListener;

import kotlinx.coroutines.CoroutineScope;

public final class AdViewLoadCallback implements AdLoadCallback2 {

    public final AdLogger owner;
    /**
     * Box that receives the wrapped loaded ad on success and is left untouched on failure.
     */
    public final Ref.ObjectRef callbackHolder;
    public final int adType;
    public final IKAdUnitDto adUnit;
    public final Ref.ObjectRef listenerHolder;
    public final CoroutineScope scope;
    public final String adUnitId;
    public final IKAdSizeDto adSize;

    public AdViewLoadCallback(
            AdLogger adLogger,
            Ref.ObjectRef adResultHolder,
            int i,
            IKAdUnitDto iKAdUnitDto,
            Ref.ObjectRef adResultHolder2,
            CoroutineScope coroutineScope,
            String str,
            IKAdSizeDto iKAdSizeDto) {
        this.owner = adLogger;
        this.callbackHolder = adResultHolder;
        this.adType = i;
        this.adUnit = iKAdUnitDto;
        this.listenerHolder = adResultHolder2;
        this.scope = coroutineScope;
        this.adUnitId = str;
        this.adSize = iKAdSizeDto;
    }

    @Override // com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback2
    public final void onAdFailedToLoad(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdLogger.logMessage(this.owner, "loadCoreAd onAdFailedToLoad, " + iKAdError);
        AdLoadListener adLoadListener = (AdLoadListener) this.listenerHolder.element;
        if (adLoadListener != null) {
            adLoadListener.onAdLoadFailed(this.owner, iKAdError, this.adUnitId);
        }
        this.listenerHolder.element = null;
    }

    @Override // com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback2
    public final void onAdLoaded(Object obj) {
        // The cast comes first, so a non-AdView result throws ClassCastException, while a null
        // passes the cast and then fails the not-null check.
        AdView adView = (AdView) obj;
        Intrinsics.checkNotNullParameter(adView, "result");
        this.owner.log("loadCoreAd onAdLoaded");
        // The wrapper is stored before notifying, and the value handed on is read back from the
        // box, so the listener and any holder of the box see the same object.
        this.callbackHolder.element =
                this.owner.createLoadedAd(this.adType, adView, this.adUnit);
        AdLoadListener adLoadListener = (AdLoadListener) this.listenerHolder.element;
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(
                    this.owner,
                    this.scope,
                    (IKSdkBaseLoadedAd) this.callbackHolder.element,
                    this.adUnitId,
                    this.adSize);
        }
        this.listenerHolder.element = null;
    }
}
