/*
 * Adapts ad display events for a BannerAdManager and passes them to an AdEventListener2. Only
 * clicks and impressions are forwarded, each with the stored tag and the manager's ad format.
 * Shown, show-failed, dismissed and started events only check their arguments for null.
 */
package com.dortalor.sdk.ik_sdk.loader;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

public final class SdkAdListener implements AdEventListener {

    public final AdEventListener2 listener;
    public final String tag;
    /**
     * Its adFormat is read when each event fires, so a change to it after construction shows up in
     * later events.
     */
    public final BannerAdManager manager;

    public SdkAdListener(AdEventListener2 adEventListener2, String str, BannerAdManager bannerAdManager) {
        this.listener = adEventListener2;
        this.tag = str;
        this.manager = bannerAdManager;
    }

    @Override
    public final void onAdShowed(String adNetwork) {
        // Throws if adNetwork is null; nothing else happens for this event.
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdShowFailed(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onAdDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdClicked(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // The listener gets the tag, not the adNetwork value that was checked above.
        this.listener.onAdClicked(this.tag, this.manager.adFormat);
    }

    @Override
    public final void onAdStarted(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdImpression(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.listener.onAdImpression(this.tag, this.manager.adFormat);
    }
}
