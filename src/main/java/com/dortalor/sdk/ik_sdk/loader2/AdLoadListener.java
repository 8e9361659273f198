/*
 * Network load callbacks call this with the owning loader, so one listener object can serve any
 * loader; AdNetworkBase.createCoreListener implements it to record the ad size and forward the
 * outcome once.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;

import kotlinx.coroutines.CoroutineScope;

/** Hears the outcome of one network's own ad load, as the network's load callback reports it. */
public interface AdLoadListener {
    void onAdLoaded(AdNetworkBase owner, CoroutineScope scope, IKSdkBaseLoadedAd ad, String adUnitId, IKAdSizeDto adSize);

    void onAdLoadFailed(AdNetworkBase owner, IKAdError error, String adUnitId);
}
