/*
 * Serves a mediation app-open slot with a Pangle interstitial ad. loadAd builds an interstitial
 * request from the slot id and bid response in the configuration and reports the outcome through
 * the load callback. Unlike the app-open adapter, it reads no timeout from the server parameters.
 * A successful load stores the ad in interstitialAd, which the info getters and showAd all read,
 * so showAd needs a prior successful load. showAd forwards interstitial show, click and dismiss
 * events to the app-open mediation callback.
 */
package com.bytedance.sdk.openadsdk.adapter;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TA.QF;
import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.factory.IADLoader;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;

import java.util.Map;

/**
 * 穿山甲开屏广告
 */
public class PangleAppOpenInterstitialAd extends PAGMAppOpenAd {

    /**
     * Null until onAdLoaded runs; it is assigned nowhere else.
     */
    private PAGInterstitialAd interstitialAd;
    private final PAGMAppOpenAdConfiguration adConfiguration;
    private final PAGMAdLoadCallback<PAGMAppOpenAd> loadCallback;

    public PangleAppOpenInterstitialAd(PAGMAppOpenAdConfiguration adConfiguration, PAGMAdLoadCallback<PAGMAppOpenAd> loadCallback) {
        this.adConfiguration = adConfiguration;
        this.loadCallback = loadCallback;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Before a successful load, the base class's map is returned instead.
        if (interstitialAd != null) {
            return interstitialAd.getMediaExtraInfo();
        }
        return super.getMediaExtraInfo();
    }

    @Override
    public String getReqId() {
        // Any error while reading the map is swallowed, including a value that fails the String
        // cast.
        try {
            if (interstitialAd != null) {
                Map<String, Object> extraInfo = interstitialAd.getMediaExtraInfo();
                if (extraInfo != null && extraInfo.containsKey("request_id")) {
                    return (String) extraInfo.get("request_id");
                }
            }
        } catch (Throwable e) {
        }
        // An empty string means no ad is loaded or the map has no "request_id" key.
        return "";
    }

    @Override
    public boolean isAdnPreload() {
        try {
            if (interstitialAd != null) {
                Map<String, Object> extraInfo = interstitialAd.getMediaExtraInfo();
                if (extraInfo != null && extraInfo.containsKey("is_cache")) {
                    // A null or non-Boolean value makes the unboxing cast throw, and the catch
                    // turns that into false.
                    return (boolean) extraInfo.get("is_cache");
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    public void loadAd() {
        QF factory = new QF();
        Bundle serverParameters = adConfiguration.getServerParameters();
        String slotId = serverParameters.getString(
                "adn_slot_id");
        // Only the ad string is set on the request. No timeout is read or applied here.
        String bidResponse = adConfiguration.getBidResponse();
        PAGRequest interstitialRequest = new PAGInterstitialRequest();
        interstitialRequest.setAdString(bidResponse);
        // The server parameters are passed to the shared adapter helper together with the request
        // before loading starts.
        PangleMediationAdapter.addExtra(interstitialRequest, serverParameters);
        ((IADLoader) factory.createInterstitialAdLoader()).loadAd(slotId, interstitialRequest, new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                loadCallback.onFailure(new PAGMErrorModel(code, message));
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                // The ad is stored and setCpmAfterAdLoaded runs before onSuccess, so
                // interstitialAd is set by the time the mediation layer is told.
                interstitialAd = ad;
                PangleAdapterUtil.setCpmAfterAdLoaded(ad, PangleAppOpenInterstitialAd.this, adConfiguration);
                loadCallback.onSuccess(PangleAppOpenInterstitialAd.this);
            }
        });
    }

    @Override
    public void showAd(Activity ctx, Map<String, Object> options) {
        // A fresh listener is attached on each showAd call. It reports to the app-open callback
        // even though the ad is an interstitial.
        interstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
            @Override
            public void onAdShowed() {
                // Events are dropped while no mediation callback is set, and revenue is reported
                // with a null argument right after the show event.
                if (pagmAppOpenAdCallback != null) {
                    pagmAppOpenAdCallback.onAdShowed();
                    pagmAppOpenAdCallback.onAdReturnRevenue(null);
                }
            }

            @Override
            public void onAdClicked() {
                if (pagmAppOpenAdCallback != null) {
                    pagmAppOpenAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                if (pagmAppOpenAdCallback != null) {
                    pagmAppOpenAdCallback.onAdDismissed();
                }
            }
        });
        // This needs interstitialAd to be set, which happens only after a successful load.
        interstitialAd.show(ctx);
    }
}
