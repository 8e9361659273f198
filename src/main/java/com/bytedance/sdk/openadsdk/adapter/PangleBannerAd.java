/*
 * Wraps a Pangle banner ad as a mediation banner ad. loadAd maps the requested size onto one of
 * three supported sizes, builds a banner request with the bid response, and loads it. On success
 * the Pangle banner view goes into a FrameLayout container, which getBannerView hands to the
 * mediation layer. The class itself serves as the banner's interaction listener, so its
 * onAdClicked, onAdShowed and onAdDismissed forward events to the mediation callback. onDestroy
 * releases the loaded banner.
 */
package com.bytedance.sdk.openadsdk.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TA.QF;
import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.factory.IADLoader;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 穿山甲banner广告
 */
public class PangleBannerAd extends PAGMBannerAd implements PAGBannerAdInteractionListener {

    /**
     * Null until onAdLoaded runs; getMediaExtraInfo, getReqId and onDestroy check for that.
     */
    private PAGBannerAd bannerAd;
    private final PAGMBannerAdConfiguration adConfiguration;
    private final PAGMAdLoadCallback<PAGMBannerAd> loadCallback;
    /**
     * Created in loadAd before the size check, so it stays null before loadAd runs and stays empty
     * if the load fails.
     */
    private FrameLayout bannerContainer;

    public PangleBannerAd(PAGMBannerAdConfiguration adConfiguration,
            PAGMAdLoadCallback<PAGMBannerAd> loadCallback) {
        this.adConfiguration = adConfiguration;
        this.loadCallback = loadCallback;
    }

    /**
     * Builds a new list on each call: 320x50, 300x250 and 728x90, in that order. loadAd passes
     * this list to the size mapping.
     */
    public static PAGMBannerUtils.PAGMBannerCollection getBannerSizeCollection() {
        ArrayList<PAGMBannerSize> sizes = new ArrayList<>();
        sizes.add(new PAGMBannerSize(320, 50));
        sizes.add(new PAGMBannerSize(300, 250));
        sizes.add(new PAGMBannerSize(728, 90));
        return new PAGMBannerUtils.PAGMBannerCollection(sizes, true);
    }

    @Override
    public View getBannerView() {
        // This returns null before loadAd, and an empty container until a load succeeds.
        return bannerContainer;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Before a successful load, the base class's map is returned instead.
        if (bannerAd != null) {
            return bannerAd.getMediaExtraInfo();
        }
        return super.getMediaExtraInfo();
    }

    @Override
    public String getReqId() {
        // Any error while reading the map is swallowed and treated as a missing id, including a
        // value that fails the String cast.
        try {
            if (bannerAd != null) {
                Map<String, Object> extraInfo = bannerAd.getMediaExtraInfo();
                if (extraInfo != null && extraInfo.containsKey("request_id")) {
                    return (String) extraInfo.get("request_id");
                }
            }
        } catch (Throwable e) {
        }
        // An empty string means no banner is loaded or the map has no "request_id" key.
        return "";
    }

    /**
     * 拉取广告接口
     */
    public void loadAd() {
        QF factory = new QF();
        Bundle serverParameters = adConfiguration.getServerParameters();
        String slotId = serverParameters.getString(
                "adn_slot_id");
        String bidResponse = adConfiguration.getBidResponse();
        bannerContainer = new FrameLayout(adConfiguration.getContext());
        // The mapping takes the server parameters, the requested size and the supported sizes. A
        // null result means none fits.
        PAGMBannerSize appropriateSize = PAGMBannerUtils.mappingSize(serverParameters, adConfiguration.getPagBannerSize(),
                getBannerSizeCollection());
        if (appropriateSize == null) {
            // The load fails with code 101 without sending any request. The container created
            // above is kept but stays empty.
            loadCallback.onFailure(new PAGMErrorModel(101, "Invalid banner size."));
            return;
        }
        // The chosen mediation size is copied into Pangle's size type, for example 300 by 250, and
        // the request is built from it.
        PAGBannerSize bannerSize = new PAGBannerSize(
                appropriateSize.getWidth(), appropriateSize.getHeight());
        PAGRequest bannerRequest = new PAGBannerRequest(bannerSize);
        bannerRequest.setAdString(bidResponse);
        PangleMediationAdapter.addExtra(bannerRequest, serverParameters);
        ((IADLoader) factory.createBannerAdLoader()).loadAd(slotId, bannerRequest, new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                loadCallback.onFailure(new PAGMErrorModel(code, message));
            }

            @Override
            public void onAdLoaded(PAGBannerAd ad) {
                bannerAd = ad;
                // The listener is attached before the view is added and before onSuccess, so
                // events from the first display reach this class.
                ad.setAdInteractionListener(PangleBannerAd.this);
                // The banner view is placed in the container that was handed out earlier, so
                // getBannerView keeps returning the same object.
                bannerContainer.addView(ad.getBannerView());
                PangleAdapterUtil.setCpmAfterAdLoaded(ad, PangleBannerAd.this, adConfiguration);
                loadCallback.onSuccess(PangleBannerAd.this);
            }
        });
    }

    @Override
    public void onAdClicked() {
        // Each event is dropped while no mediation callback is set.
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdClicked();
        }
    }

    @Override
    public void onAdShowed() {
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdShowed();
            // Revenue is reported with a null argument right after the show event.
            pagmBannerAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdDismissed() {
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdDismissed();
        }
    }

    @Override
    public void onDestroy() {
        // Only a loaded banner is destroyed. The container and its child view are left as they
        // are.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }
}
