/*
 * Adapts an InMobi interstitial to the mediation interstitial API. loadAd checks the context and
 * placement id, applies the privacy flags, creates an InMobiInterstitial with an anonymous
 * listener and loads it. The listener records the CPM before reporting success to the load
 * callback, and forwards display, display failure, dismiss and click events to the inherited
 * interstitial callback. showAd displays the loaded ad.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.ad;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.Map;

public class InmobiInterstitialAd extends PAGMInterstitialAd {

    /**
     * The configuration supplies the context, server parameters and privacy flags; the callback
     * receives the load outcome.
     */
    protected final PAGMInterstitialAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMInterstitialAd> mCallback;

    /**
     * Created only after loadAd passes both checks; showAd calls it directly, so it must only be
     * called after loadAd has created it.
     */
    private InMobiInterstitial mInMobiInterstitial;

    public InmobiInterstitialAd(@NonNull PAGMInterstitialAdConfiguration configuration,
                                @NonNull PAGMAdLoadCallback<PAGMInterstitialAd> callback) {

        mConfiguration = configuration;
        mCallback = callback;
    }

    private InterstitialAdEventListener getInterstitialAdEventListener() {
        return new InterstitialAdEventListener() {
            @Override
            public void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                PAGMLog.d("inmobi_in_pangle","trigger inmobi interstitial onAdLoadSucceeded()");

                // The CPM is set before onSuccess, so it is already present when the caller is
                // notified.
                InmobiAdapterUtils.setCpmAfterAdLoaded(InmobiInterstitialAd.this, mConfiguration, adMetaInfo);
                mCallback.onSuccess(InmobiInterstitialAd.this);
            }

            @Override
            public void onAdLoadFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                PAGMLog.e("inmobi_in_pangle","trigger inmobi interstitial onAdLoadFailed()");
                // The failure is built from code 300 rather than from inMobiAdRequestStatus, so
                // every load failure reaches the callback with the same error.
                PAGMErrorModel error = InmobiAdapterUtils.getInmobiAdnError(300);
                mCallback.onFailure(error);
            }

            @Override
            public void onAdDisplayed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                PAGMLog.d("inmobi_in_pangle","trigger inmobi interstitial onAdDisplayed()");
                // Each forwarded event is skipped when no interstitial callback is set; nothing is
                // queued for later.
                if (pagmInterstitialAdCallback != null) {
                    pagmInterstitialAdCallback.onAdShowed();
                }
            }

            @Override
            public void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {
                PAGMLog.e("inmobi_in_pangle","trigger inmobi interstitial onAdDisplayFailed()");
                if (pagmInterstitialAdCallback != null) {
                    // A display failure reuses the same code 300 error as a load failure.
                    pagmInterstitialAdCallback.onAdShowFailed(InmobiAdapterUtils.getInmobiAdnError(300));
                }
            }

            @Override
            public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {
                PAGMLog.d("inmobi_in_pangle","trigger inmobi interstitial onAdDismissed()");
                if (pagmInterstitialAdCallback != null) {
                    pagmInterstitialAdCallback.onAdDismissed();
                }
            }

            @Override
            public void onAdClicked(@NonNull InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                PAGMLog.d("inmobi_in_pangle","trigger inmobi interstitial onAdClicked()");
                if (pagmInterstitialAdCallback != null) {
                    pagmInterstitialAdCallback.onAdClicked();
                }
            }
        };

    }

    public void loadAd() {
        Context context = mConfiguration.getContext();
        long placementId = InmobiAdapterUtils.getPlacementId(mConfiguration.getServerParameters());

        // Both checks report an adapter error through the load callback and return before any
        // InMobi object is built.
        if (context == null) {
            PAGMErrorModel error = InmobiAdapterUtils.getAdapterError(101);
            mCallback.onFailure(error);
            return;
        }

        if (placementId == 0) {
            PAGMErrorModel error = InmobiAdapterUtils.getAdapterError(104);
            mCallback.onFailure(error);
            return;
        }

        InterstitialAdEventListener interstitialAdEventListener = getInterstitialAdEventListener();
        // Privacy flags are applied before the interstitial is constructed and loaded, so the
        // request is made with them.
        InmobiAdapterUtils.updatePrivacyStatus(mConfiguration.getGdprConsent(), mConfiguration.getDoNotSell(), mConfiguration.getChildDirected());
        // The listener is passed at construction, so it is in place before load() begins.
        mInMobiInterstitial = new InMobiInterstitial(context, placementId, interstitialAdEventListener);
        mInMobiInterstitial.load();
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> extra) {
        mInMobiInterstitial.show();
    }
}
