/*
 * Adapts ad display events for one ad kept in an AdHolder and passes them to an AdEventListener2.
 * Only clicks and impressions are forwarded, each with the stored tag and the holder's ad format.
 * Shown, show-failed, dismissed and started events only check their arguments for null and do
 * nothing else.
 */
package com.dortalor.sdk.ik_sdk.loader;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

public final class NetworkAdListener implements AdEventListener {

    public final AdEventListener2 listener;
    public final String tag;
    /**
     * Read at event time, so the format forwarded is whatever adFormat holds when the click or
     * impression happens, not what it held at construction.
     */
    public final AdHolder adHolder;

    public NetworkAdListener(AdEventListener2 adEventListener2, String str, AdHolder adItem) {
        this.listener = adEventListener2;
        this.tag = str;
        this.adHolder = adItem;
    }

        /**
         * Throws if adNetwork is null; otherwise this event is ignored.
         */
        @Override
        public final void onAdShowed(String adNetwork) {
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
            // The adNetwork value is checked but not passed on; the listener receives the tag
            // instead.
            this.listener.onAdClicked(this.tag, this.adHolder.adFormat);
        }

        @Override
        public final void onAdStarted(String adNetwork) {
            Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        }

        @Override
        public final void onAdImpression(String adNetwork) {
            Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
            this.listener.onAdImpression(this.tag, this.adHolder.adFormat);
        }

}
