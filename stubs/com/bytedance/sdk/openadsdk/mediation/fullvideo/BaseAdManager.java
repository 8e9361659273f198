// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// loads and keeps a full-screen slot's ads: a load is one layered load of the slot
// (host.LayeredSlotLoad) whose outcome goes to the manager's listener; the ads it got are kept for the shows.
package com.bytedance.sdk.openadsdk.mediation.fullvideo;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.api.AdBidResponse;
import com.bytedance.sdk.openadsdk.mediation.api.AdSession;
import com.bytedance.sdk.openadsdk.mediation.api.MediationError;
import com.bytedance.sdk.openadsdk.mediation.api.internal.InitCallbackHolder;
import com.bytedance.sdk.openadsdk.mediation.api.loader.proxy.preload.LoadListener;
import com.bytedance.sdk.openadsdk.mediation.api.loader.request.NativeAdRequest;
import com.bytedance.sdk.openadsdk.mediation.common.listener.AdManagerListener;
import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdController;
import com.bytedance.sdk.openadsdk.mediation.core.waterfall.AdItem;
import com.bytedance.sdk.openadsdk.mediation.host.LayeredSlotLoad;
import com.bytedance.sdk.openadsdk.mediation.host.MediationHost;
import com.bytedance.sdk.openadsdk.mediation.util.BidResponseFactory;
import com.bytedance.sdk.openadsdk.mediation.waterfall.WaterfallAdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseAdManager {
    /** The load states: not started, running, loaded, failed. */
    protected static final int LOAD_IDLE = 0;
    protected static final int LOAD_RUNNING = 1;
    protected static final int LOAD_FAILED = 3;

    private final Context appContext;
    /** The slot the manager serves, which keys its kept ads. */
    protected final String adType;
    protected final Map<String, Object> loadParams = new HashMap<>();
    protected final AtomicBoolean destroyed = new AtomicBoolean();
    protected AdSession session;
    protected Ad currentAd;
    protected LayeredSlotLoad waterfallController;
    protected AdManagerListener adapterCallback;
    protected InitCallbackHolder initCallback;
    protected NativeAdRequest adRequest;
    protected AdController slotInfo;
    protected boolean hasShown;
    protected int loadTimeout;
    protected int loadStatus = LOAD_IDLE;
    protected List<Ad> loadResult;
    protected MediationError loadError;
    private LoadListener adListener;

    public BaseAdManager(Context context, String slotId) {
        this.appContext = context;
        this.adType = slotId;
        this.slotInfo = MediationHost.waterfall(slotId);
    }

    public String getSlotId() {
        return this.adType;
    }

    /** A manager loads once at a time, and not once destroyed. */
    protected boolean canLoad() {
        return !this.destroyed.get() && this.loadStatus != LOAD_RUNNING;
    }

    public void startLoad() {
        loadAds();
    }

    protected void loadAds() {
        if (this.session == null) {
            this.session = new AdSession(this.adType, 1);
        }
        this.loadStatus = LOAD_RUNNING;
        this.waterfallController = new LayeredSlotLoad(this.appContext, this.session, this.slotInfo, new LayeredSlotLoad.Listener() {
            @Override
            public void onLoaded(List<Ad> ads) {
                BaseAdManager.this.loadStatus = com.bytedance.sdk.openadsdk.mediation.helper.BidResponseFactory.LOADED;
                BaseAdManager.this.loadResult = ads;
                if (BaseAdManager.this.adapterCallback != null) {
                    BaseAdManager.this.adapterCallback.onLoadSuccess();
                }
            }

            @Override
            public void onFailed(MediationError error) {
                BaseAdManager.this.loadStatus = LOAD_FAILED;
                BaseAdManager.this.loadError = error;
                if (BaseAdManager.this.adapterCallback != null) {
                    BaseAdManager.this.adapterCallback.onLoadFailed(error);
                }
            }
        });
        if (this.loadTimeout > 0) {
            this.waterfallController.setLoadTimeout(this.loadTimeout);
        }
        this.waterfallController.start();
    }

    public void release() {
        this.destroyed.set(true);
        this.adapterCallback = null;
        this.adListener = null;
    }

    public void setAdListener(LoadListener listener) {
        this.adListener = listener;
    }

    /** The ads the current load got. */
    public List<Ad> getAllAds() {
        return this.waterfallController == null ? new ArrayList<>() : this.waterfallController.getAllAds();
    }

    /** The ads the slot's loads kept. */
    protected List<Ad> getCachedAds() {
        return WaterfallAdLoader.AdCache.get(this.adType);
    }

    protected void removeFromCache(List<Ad> ads) {
        WaterfallAdLoader.AdCache.remove(this.adType, ads);
    }

    protected List<AdItem> getWaterfallItems() {
        List<AdItem> items = new ArrayList<>();
        for (com.bytedance.sdk.openadsdk.mediation.core.model.AdItem item : this.slotInfo.getAdItems()) {
            items.add(new AdItem(item));
        }
        return items;
    }

    protected Map<String, Ad> mapBySlotId(List<Ad> ads) {
        Map<String, Ad> bySlot = new HashMap<>();
        if (ads != null) {
            for (Ad ad : ads) {
                bySlot.putIfAbsent(ad.getAdnAppId(), ad);
            }
        }
        return bySlot;
    }

    /** A kept ad of another slot's load is shown here. */
    protected void markReused(Ad ad) {
        ad.setSourceTag("reuse");
    }

    protected void onBidAdShow(Ad ad, String adnSlotId) {
        ad.setSlotKey(this.adType);
    }

    /** The slot's position in the app, from its settings ("position"). */
    protected int getAdPosition() {
        org.json.JSONObject slots = ConfigStore.getSettings().optJSONObject("slots");
        org.json.JSONObject slot = slots == null ? null : slots.optJSONObject(this.adType);
        return slot == null ? 0 : slot.optInt("position");
    }

    protected AdController getSlotInfo() {
        return this.slotInfo;
    }

    public Map<String, Object> getAdExtraParams() {
        return this.currentAd == null ? new HashMap<>() : this.currentAd.getMediaExtraInfo();
    }

    public AdBidResponse getBidResponse() {
        return this.waterfallController == null ? null : this.waterfallController.getBidResponse();
    }

    public AdBidResponse getCurrentAdInfo() {
        return BidResponseFactory.create(this.currentAd, false);
    }
}
