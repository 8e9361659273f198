/*
 * Wraps a Pangle interstitial ad as a mediation interstitial ad. loadAd reads the slot id and bid
 * response from the configuration, loads the ad, and reports the outcome through the load
 * callback. A successful load stores the ad in interstitialAd, which the info getters and showAd
 * read. showAd forwards show, click and dismiss events to the mediation callback. Before
 * forwarding show and dismiss, it passes an event name and the slot id to KNe.QF, which is why
 * loadAd keeps slotId in a field.
 */
package com.bytedance.sdk.openadsdk.adapter;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TA.QF;
import com.bytedance.sdk.openadsdk.WKc.KNe;
import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.factory.IADLoader;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;

import java.util.Map;

/**
 * 穿山甲插屏全屏广告
 */
public class PangleInterstitialAd extends PAGMInterstitialAd {

    /**
     * Null until onAdLoaded runs; it is assigned nowhere else.
     */
    private PAGInterstitialAd interstitialAd;
    private final PAGMInterstitialAdConfiguration adConfiguration;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> loadCallback;
    /**
     * Set by loadAd and read later by the show listener. It stays null if showAd ran without a
     * prior loadAd.
     */
    private String slotId;


    public PangleInterstitialAd(PAGMInterstitialAdConfiguration adConfiguration,
            PAGMAdLoadCallback<PAGMInterstitialAd> loadCallback) {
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
                // A null or non-Boolean value makes the unboxing cast throw, and the catch turns
                // that into false.
                if (extraInfo != null && extraInfo.containsKey("is_cache")) {
                    return (boolean) extraInfo.get("is_cache");
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 拉取广告接口
     */
    public void loadAd() {
        QF factory = new QF();
        Bundle serverParameters = adConfiguration.getServerParameters();
        // The value is stored in the field rather than a local variable, so the listeners created
        // in showAd can use it.
        slotId = serverParameters.getString(
                "adn_slot_id");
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
                PangleAdapterUtil.setCpmAfterAdLoaded(ad, PangleInterstitialAd.this, adConfiguration);
                loadCallback.onSuccess(PangleInterstitialAd.this);
            }
        });
    }

    @Override
    public void showAd(Activity ctx, Map<String, Object> options) {
        // This needs a prior successful load, because interstitialAd is set only in onAdLoaded.
        interstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
            @Override
            public void onAdShowed() {
                if (pagmInterstitialAdCallback != null) {
                    // This call runs only when a mediation callback is set. It comes before
                    // onAdShowed and is followed by a revenue report with a null argument.
                    KNe.QF("ad_show_listen_adapter", null, false, null,slotId);
                    pagmInterstitialAdCallback.onAdShowed();
                    pagmInterstitialAdCallback.onAdReturnRevenue(null);
                }
            }

            @Override
            public void onAdClicked() {
                if (pagmInterstitialAdCallback != null) {
                    // A click is forwarded without the extra call made for show and dismiss.
                    pagmInterstitialAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                if (pagmInterstitialAdCallback != null) {
                    // As with show, this call runs only when a callback is set, and it comes
                    // before onAdDismissed.
                    KNe.QF("ad_close_listen_adapter",  null, false, null,slotId);
                    pagmInterstitialAdCallback.onAdDismissed();
                }
            }
        });
        interstitialAd.show(ctx);
    }
}
