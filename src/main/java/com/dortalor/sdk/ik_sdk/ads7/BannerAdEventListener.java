/*
 * Forwards impression and click events of a shown banner to an AdEventListener2 as reports for one
 * ad unit. It names the network from the owning AdLogger rather than the string each event passes
 * in. Show failures, shows, opens and dismissals only have their arguments checked for null and
 * are otherwise ignored.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class BannerAdEventListener implements com.dortalor.sdk.ik_sdk.callbacks.AdEventListener {

    public final com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2 reporter;
    public final String adUnitId;
    public final AdLogger owner;

    @Override // com.dortalor.sdk.ik_sdk.callbacks.AdEventListener
    public final void onAdShowFailed(String str, IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        Intrinsics.checkNotNullParameter(iKAdError, "error");
    }

    public BannerAdEventListener(
            com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2 adEventListener2,
            String str,
            AdLogger adLogger) {
        this.reporter = adEventListener2;
        this.adUnitId = str;
        this.owner = adLogger;
    }

    @Override // com.dortalor.sdk.ik_sdk.callbacks.AdEventListener
    public final void onAdClicked(String str) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        // The adNetwork argument is checked but unused; reports always carry owner.adNetwork, so a
        // different argument does not change what is sent.
        this.reporter.onAdClicked(this.adUnitId, this.owner.adNetwork);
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
        // Same pattern as clicks: the unit id fixed at construction plus the owner's network.
        this.reporter.onAdImpression(this.adUnitId, this.owner.adNetwork);
    }
}
