/*
 * Reports a native ad's impressions and clicks to an AdEventListener2 for one ad unit. It names
 * the network from the AdMobAdWrapper loader instead of the string passed with each event. The
 * other events only check their arguments for null.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class NativeAdEventListener2 implements com.dortalor.sdk.ik_sdk.callbacks.AdEventListener {

    public final com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2 reporter;

    public final String adUnitId;

    public final AdMobAdWrapper loader;

    public NativeAdEventListener2(
            com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2 eventListener2,
            String adUnitId,
            AdMobAdWrapper loader) {
        this.reporter = eventListener2;
        this.adUnitId = adUnitId;
        this.loader = loader;
    }

    @Override // com.dortalor.sdk.ik_sdk.callbacks.AdEventListener
    public final void onAdShowFailed(String str, IKAdError iKAdError) {
        // A null network or error throws here; a failed show is otherwise not reported.
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        Intrinsics.checkNotNullParameter(iKAdError, "error");
    }

    @Override // com.dortalor.sdk.ik_sdk.callbacks.AdEventListener
    public final void onAdClicked(String str) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        // The incoming network string is checked and then ignored; every click report uses the
        // unit id given at construction and loader.adNetwork.
        this.reporter.onAdClicked(this.adUnitId, this.loader.adNetwork);
    }

    @Override // com.dortalor.sdk.ik_sdk.callbacks.AdEventListener
    public final void onAdShowed(String str) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callbacks.AdEventListener
    public final void onAdOpened(String str) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callbacks.AdEventListener
    public final void onAdDismissed(String str) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callbacks.AdEventListener
    public final void onAdImpression(String str) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        // Impressions follow the same rule as clicks, so both reports for an ad share one unit id
        // and network.
        this.reporter.onAdImpression(this.adUnitId, this.loader.adNetwork);
    }
}
