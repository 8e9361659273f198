/*
 * Adapts an InMobi banner to the mediation banner API. loadAd checks the context, the placement id
 * and a mapped banner size, builds a non-refreshing, non-animated InMobiBanner inside a
 * FrameLayout sized from that mapped size, applies the privacy flags and starts the load. An
 * anonymous listener records the CPM and reports success or failure to the load callback, and
 * forwards clicks and impressions to the inherited banner callback. An impression that arrives
 * before that callback exists is remembered in mIsShowCallback and reported later from
 * getBannerView.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.ad;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.Map;

public class InmobiBannerAd extends PAGMBannerAd {

    /**
     * Supplies the context, server parameters, requested banner size and privacy flags; the
     * callback receives the load success or failure.
     */
    protected final PAGMBannerAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMBannerAd> mCallback;

    /**
     * Stays null until loadAd passes every check, so onDestroy has nothing to release after an
     * early failure.
     */
    private InMobiBanner mInMobiBannerView;

    /**
     * Holds the InMobi view at the mapped size and is the view getBannerView returns; it is null
     * if loadAd failed early or was never called.
     */
    private FrameLayout mContainerView;

    // Set when the impression fires before the show callback is attached
    private boolean mIsShowCallback;

    public InmobiBannerAd(@NonNull PAGMBannerAdConfiguration configuration,
                          @NonNull PAGMAdLoadCallback<PAGMBannerAd> callback) {

        mConfiguration = configuration;
        mCallback = callback;
    }

    private BannerAdEventListener getBannerAdEventListener() {
        return new BannerAdEventListener() {
            @Override
            public void onAdDisplayed(@NonNull InMobiBanner inMobiBanner) {
                PAGMLog.d("inmobi_in_pangle","banner ad trigger onAdDisplayed() in inmobi");
            }

            @Override
            public void onAdDismissed(@NonNull InMobiBanner inMobiBanner) {
                PAGMLog.d("inmobi_in_pangle","banner ad trigger onAdDismissed() in inmobi");
            }

            @Override
            public void onAdClicked(@NonNull InMobiBanner inMobiBanner, Map<Object, Object> map) {
                PAGMLog.d("inmobi_in_pangle","banner ad trigger onAdClicked() in inmobi");

                // Clicks that arrive while no banner callback is set are dropped and not replayed
                // later.
                if (pagmBannerAdCallback != null) {
                    pagmBannerAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdLoadSucceeded(@NonNull InMobiBanner inMobiBanner, @NonNull AdMetaInfo adMetaInfo) {
                PAGMLog.d("inmobi_in_pangle","banner ad trigger onAdLoadSucceeded() in inmobi");
                // The CPM is recorded before onSuccess, so it is already set on this ad when the
                // load callback runs.
                InmobiAdapterUtils.setCpmAfterAdLoaded(InmobiBannerAd.this, mConfiguration, adMetaInfo);
                mCallback.onSuccess(InmobiBannerAd.this);
            }

            @Override
            public void onAdLoadFailed(@NonNull InMobiBanner inMobiBanner, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                PAGMLog.e("inmobi_in_pangle","banner ad trigger onAdLoadFailed() in inmobi");
                PAGMErrorModel error = InmobiAdapterUtils.getInmobiAdnError(inMobiAdRequestStatus);
                mCallback.onFailure(error);
            }

            @Override
            public void onAdImpression(@NonNull InMobiBanner inMobiBanner) {
                PAGMLog.d("inmobi_in_pangle","banner ad trigger onAdImpression() in inmobi");
                // When no banner callback exists yet, the impression is not lost; it is flagged
                // and reported on the next getBannerView call that has a callback.
                if (pagmBannerAdCallback != null) {
                    pagmBannerAdCallback.onAdShowed();
                } else {
                    mIsShowCallback = true;
                }
            }
        };
    }

    public void loadAd() {
        Context context = mConfiguration.getContext();
        // The placement id is read before the context check but used only after it; a value of 0
        // is treated as missing.
        long placementId = InmobiAdapterUtils.getPlacementId(mConfiguration.getServerParameters());

        if (context == null) {

            PAGMErrorModel error = InmobiAdapterUtils.getAdapterError(101);
            mCallback.onFailure(error);
            return;
        }

        // Each early exit reports its own adapter error code and returns before any InMobi object
        // is created.
        if (placementId == 0) {
            PAGMErrorModel error = InmobiAdapterUtils.getAdapterError(104);
            mCallback.onFailure(error);
            return;
        }

        // A null result means no InMobi size matches the requested size, so loading stops with
        // adapter error 105.
        PAGMBannerSize pagmBannerSize = getMatchInmobiBannerSizeWithPangleBannerSize();
        if (pagmBannerSize == null) {
            PAGMErrorModel error = InmobiAdapterUtils.getAdapterError(105);
            mCallback.onFailure(error);
            return;
        }

        mInMobiBannerView = new InMobiBanner(context, placementId);
        // Auto-refresh and animation are turned off, so the view keeps showing the one creative
        // loaded here.
        mInMobiBannerView.setEnableAutoRefresh(false);
        mInMobiBannerView.setAnimationType(InMobiBanner.AnimationType.ANIMATION_OFF);

        BannerAdEventListener bannerAdEventListener = getBannerAdEventListener();
        // The listener is attached before load(), so the load result and later events reach the
        // callbacks.
        mInMobiBannerView.setListener(bannerAdEventListener);

        mContainerView = new FrameLayout(context);

        // The mapped width and height are dp values converted to pixels for this context before
        // the banner is added to the container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(PAGMUtils.dip2px(context, pagmBannerSize.getWidth()), PAGMUtils.dip2px(context, pagmBannerSize.getHeight()));
        mContainerView.addView(mInMobiBannerView, layoutParams);
        // Consent, do-not-sell and child-directed flags are pushed to InMobi just before load(),
        // so the request is made with the current settings.
        InmobiAdapterUtils.updatePrivacyStatus(mConfiguration.getGdprConsent(), mConfiguration.getDoNotSell(), mConfiguration.getChildDirected());
        mInMobiBannerView.load();
    }

    private PAGMBannerSize getMatchInmobiBannerSizeWithPangleBannerSize() {

        return PAGMBannerUtils.mappingSize(mConfiguration.getServerParameters(),
                mConfiguration.getPagBannerSize(),
                InmobiAdapterUtils.getBannerSizeCollections());
    }

    @Override
    public void onDestroy() {
        if (mInMobiBannerView != null) {
            // Only the InMobi view is destroyed; mContainerView keeps its reference.
            mInMobiBannerView.destroy();
        }
    }

    @Override
    public View getBannerView() {

        // The flag is cleared once the deferred show has been reported, so it is reported only once.
        if (mIsShowCallback) {
            // If the callback is still null, the flag stays set and the show is reported on a
            // later call.
            if (pagmBannerAdCallback != null) {
                mIsShowCallback = false;
                pagmBannerAdCallback.onAdShowed();
            }
        }
        return mContainerView;
    }
}
