// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// loads and shows a cached full-screen (interstitial) slot: the load is the manager's layered
// load, the show is the best ready interstitial it kept.
package com.bytedance.sdk.openadsdk.mediation.fullvideo;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.api.AdSession;
import com.bytedance.sdk.openadsdk.mediation.api.MediationError;
import com.bytedance.sdk.openadsdk.mediation.api.loader.proxy.cached.AdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.api.loader.proxy.cached.ShowCallback;
import com.bytedance.sdk.openadsdk.mediation.api.loader.request.RewardAdRequest;
import com.bytedance.sdk.openadsdk.mediation.common.listener.AdManagerListener;
import com.bytedance.sdk.openadsdk.mediation.waterfall.AdListSorter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FullVideoAdapter extends BaseAdManager {
    /** The ad type of a full-screen slot. */
    private static final int AD_TYPE_FULL_SCREEN = 8;

    private ShowCallback showCallback;

    public FullVideoAdapter(Context context, String slotId) {
        super(context, slotId);
    }

    public void init(AdSession session, RewardAdRequest request, final AdLoadListener listener) {
        if (!canLoad()) {
            return;
        }
        this.session = session != null ? session : new AdSession(this.adType, 1);
        this.session.setAdType(AD_TYPE_FULL_SCREEN);
        this.adapterCallback = new AdManagerListener() {
            @Override
            public void onLoadSuccess() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onLoadFailed(MediationError error) {
                if (listener != null) {
                    listener.onAdFailed(error);
                }
            }

            @Override
            public void onAdShowed() {
                if (FullVideoAdapter.this.showCallback != null) {
                    FullVideoAdapter.this.showCallback.onAdShowed();
                }
            }

            @Override
            public void onAdClicked() {
                if (FullVideoAdapter.this.showCallback != null) {
                    FullVideoAdapter.this.showCallback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                if (FullVideoAdapter.this.showCallback != null) {
                    FullVideoAdapter.this.showCallback.onAdDismissed();
                }
            }

            @Override
            public void onAdShowFailed(PAGMErrorModel error) {
                if (FullVideoAdapter.this.showCallback != null) {
                    FullVideoAdapter.this.showCallback.onAdShowFailed(error);
                }
            }

            @Override
            public void onAdReturnRevenue(HashMap<String, String> revenue) {
                if (FullVideoAdapter.this.showCallback != null) {
                    FullVideoAdapter.this.showCallback.onAdReturnRevenue(revenue);
                }
            }
        };
        startLoad();
    }

    public void setAdCallback(ShowCallback callback) {
        this.showCallback = callback;
    }

    public boolean isReady() {
        return readyAd() != null;
    }

    public void showAd(Activity activity, Map<String, Object> extras) {
        Ad ad = readyAd();
        if (ad == null) {
            if (this.showCallback != null) {
                this.showCallback.onAdShowFailed(new PAGMErrorModel(40052, MediationError.messageOf(40052)));
            }
            return;
        }
        this.currentAd = ad;
        this.hasShown = true;
        removeFromCache(java.util.Collections.singletonList(ad));
        PAGMInterstitialAd interstitial = (PAGMInterstitialAd) ad.getBaseAd();
        interstitial.pagmInterstitialAdCallback = this.adapterCallback;
        interstitial.showAd(activity, extras);
    }

    private Ad readyAd() {
        List<Ad> cached = getCachedAds();
        AdListSorter.sort(cached, AdListSorter.comparator());
        for (Ad ad : cached) {
            if (ad.getBaseAd() instanceof PAGMInterstitialAd && ad.isReadyFor(this.adType)) {
                return ad;
            }
        }
        return null;
    }
}
