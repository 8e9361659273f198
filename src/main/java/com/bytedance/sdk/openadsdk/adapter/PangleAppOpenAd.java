/*
 * Wraps a Pangle app-open ad as a mediation app-open ad. loadAd reads the slot id and timeout from
 * the configuration's server parameters, builds a request that carries the bid response, and
 * reports the result through the load callback. On success the loaded ad is stored in appOpenAd,
 * which every other method reads, so a load must succeed before showAd is called. The info getters
 * read the loaded ad's extra-info map and fall back to defaults while nothing is loaded, and
 * showAd forwards show, click and dismiss events to the mediation callback.
 */
package com.bytedance.sdk.openadsdk.adapter;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TA.QF;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;

import java.util.Map;

/**
 * 穿山甲开屏广告
 */
public class PangleAppOpenAd extends PAGMAppOpenAd {

    /**
     * Null until onAdLoaded runs; it is assigned nowhere else.
     */
    private PAGAppOpenAd appOpenAd;
    private final PAGMAppOpenAdConfiguration adConfiguration;
    private final PAGMAdLoadCallback<PAGMAppOpenAd> loadCallback;

    public PangleAppOpenAd(PAGMAppOpenAdConfiguration adConfiguration, PAGMAdLoadCallback<PAGMAppOpenAd> loadCallback) {
        this.adConfiguration = adConfiguration;
        this.loadCallback = loadCallback;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Before a successful load, the base class's map is returned instead.
        if (appOpenAd != null) {
            return appOpenAd.getMediaExtraInfo();
        }
        return super.getMediaExtraInfo();
    }

    @Override
    public String getReqId() {
        // Any error while reading the map is swallowed and treated as a missing id, including a
        // value that is not a String and fails the cast.
        try {
            if (appOpenAd != null) {
                Map<String, Object> extraInfo = appOpenAd.getMediaExtraInfo();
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
            if (appOpenAd != null) {
                Map<String, Object> extraInfo = appOpenAd.getMediaExtraInfo();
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
        // Bundle.getInt returns 0 when the key is absent, and that 0 is passed unchanged to
        // setTimeout.
        int maxTimeout = serverParameters.getInt(
                "max_timeout");
        String bidResponse = adConfiguration.getBidResponse();
        PAGAppOpenRequest openRequest = new PAGAppOpenRequest();
        openRequest.setAdString(bidResponse);
        openRequest.setTimeout(maxTimeout);
        PangleMediationAdapter.addExtra(openRequest, serverParameters);
        factory.createOpenAdLoader().loadAd(slotId, openRequest, new PAGAppOpenAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                loadCallback.onFailure(new PAGMErrorModel(code, message));
            }

            @Override
            public void onAdLoaded(PAGAppOpenAd ad) {
                // The ad is stored and setCpmAfterAdLoaded runs before onSuccess, so the mediation
                // layer is notified only after appOpenAd is set.
                appOpenAd = ad;
                PangleAdapterUtil.setCpmAfterAdLoaded(ad, PangleAppOpenAd.this, adConfiguration);
                loadCallback.onSuccess(PangleAppOpenAd.this);
            }
        });
    }

    @Override
    public void showAd(Activity ctx, Map<String, Object> options) {
        // This needs a prior successful load, because appOpenAd is set only in onAdLoaded.
        appOpenAd.setAdInteractionListener(new PAGAppOpenAdInteractionListener() {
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
        appOpenAd.show(ctx);
    }
}
