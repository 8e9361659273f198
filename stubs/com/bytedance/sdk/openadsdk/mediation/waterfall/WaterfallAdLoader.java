// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the base of a layered slot load: its thread and timeout messages, the pools the loaded
// ads go to, the record of each source's outcome, and the flat load (level by level, one at a time) used when
// the slot's waterfall config turns layered loading off.
package com.bytedance.sdk.openadsdk.mediation.waterfall;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.ad.LoadedAd;
import com.bytedance.sdk.openadsdk.mediation.api.MediationError;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;
import com.bytedance.sdk.openadsdk.mediation.core.thread.ThreadManager;
import com.bytedance.sdk.openadsdk.mediation.error.AdError2;
import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;
import com.bytedance.sdk.openadsdk.mediation.waterfall.model.BidFailReason;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class WaterfallAdLoader extends BiddingWaterfall {
    protected final Context context;
    protected volatile boolean destroyed;
    /** How long an ordinary or P layer may take, how long client bidding may take, and the whole load (0 none). */
    protected long defaultTimeout;
    protected long priorityTimeout;
    protected long batchTimeout;
    protected int currentLoadSort;
    protected int pLayerLevel;
    /** 2 or 3 once the server bidding request has ended. */
    protected int loadState;
    private final List<String> records = Collections.synchronizedList(new ArrayList<>());

    public WaterfallAdLoader(Context context, String placementId) {
        this.context = context;
        this.slotId = placementId;
        this.handler = new Handler(ThreadManager.getHandler().getLooper(), message -> {
            handleTimeoutMessage(message);
            return true;
        });
    }

    /** The outcome of each ad source, in the order they came: "network:level:type:code:message". */
    public List<String> getRecords() {
        synchronized (this.records) {
            return new ArrayList<>(this.records);
        }
    }

    protected void recordAdInfo(String adnSlotId, String adnName, int level, String type, int code, String message) {
        this.records.add(adnName + ":" + level + ":" + type + ":" + code + ":" + message);
    }

    /** Builds the levels from the waterfall config's sources. */
    public void addWaterfallItem() {
        if (this.waterfallConfig != null) {
            updateLevels(new ArrayList<>(this.waterfallConfig.getAdItems()), this.waterfallConfig.isCompatible());
        }
    }

    public void loadFirstLayer() {
        requestWaterfall(0, false);
    }

    /** The flat load: starts the level at index, or the next one when none of its sources can be requested. */
    @Override
    public void requestWaterfall(int index, boolean isFromFailCallback) {
        if (this.canceled.get() || this.released.get() || this.destroyed) {
            return;
        }
        if (index >= this.priorityLevels.size()) {
            finishIfAllLoaded();
            return;
        }
        int level = this.priorityLevels.get(index);
        this.currentLoadSort = level;
        this.adLoadTracker.markLayerStarted(level);
        this.adLoadTracker.setLayerLoaded(level, true);
        if (!loadAdByLoadSort(level)) {
            requestWaterfall(index + 1, isFromFailCallback);
        }
    }

    public boolean loadAdByLoadSort(int loadSort) {
        List<AdItem> items = this.levelAds == null ? null : this.levelAds.get(loadSort);
        if (items == null) {
            return false;
        }
        this.adLoadTracker.setLayerAdCount(loadSort, items.size());
        boolean requested = false;
        for (AdItem item : items) {
            requested |= checkAdValid(item, items.size());
        }
        return requested;
    }

    public void handleTimeoutMessage(Message message) {
        if (message.what == 3) {
            onTotalTimeout();
        }
    }

    public void onAdsLoaded(List<LoadedAd> ads, BidFailReason reason) {
        this.adLoadTracker.markSlotReturned(reason.getSlotId());
        recordAdInfo(reason.getSlotId(), reason.getAdnName(), reason.getPriorityLevel(), "flat", 0, "Profit Load");
        cacheAds(ads, reason);
        handleLoadedAds(ads);
        reportAdLoadSuccess(ads);
        if (isOrdinaryPoolFull()) {
            notifySuccess();
        }
    }

    public void onAdsFailed(AdError2 error, BidFailReason reason) {
        this.adLoadTracker.markSlotReturned(reason.getSlotId());
        recordAdInfo(reason.getSlotId(), reason.getAdnName(), reason.getPriorityLevel(), "flat", error.code, error.message);
        int index = this.priorityLevels.indexOf(reason.getPriorityLevel());
        if (this.adLoadTracker.isAllLoaded() || index < 0) {
            finishIfAllLoaded();
        } else if (this.adLoadTracker.isLevelReturned(reason.getPriorityLevel())) {
            requestWaterfall(index + 1, true);
        }
    }

    private void finishIfAllLoaded() {
        if (!this.adLoadTracker.isAllLoaded()) {
            return;
        }
        if (hasAnyAds()) {
            notifySuccess();
        } else {
            onError(new AdError2(20005, AdError2.messageOf(20005)), null);
        }
    }

    /** The waterfall loader's errors end the load like the bidding ones. */
    public void onError(AdError2 error, BidFailReason reason) {
        onError(new MediationError(error.code, error.message), reason);
    }

    public void onBiddingResult(List<LoadedAd> ads, BidFailReason reason) {
        onBiddingResult(new ArrayList<Ad>(ads), (MediationError) null);
    }

    protected void onBiddingError(Object ad, AdError2 error) {
        if (isClientBidding() && error != null) {
            AdLogger.debug("PAGMediationSDK", "client bidding source failed: ", error.message);
        }
    }

    protected int getRequiredAdCount() {
        return getRequiredCount();
    }

    protected boolean hasAnyAds() {
        return hasAds();
    }

    protected boolean isBiddingResultNeeded() {
        return this.adSlot != null && this.adSlot.isBidResultNotifyEnabled();
    }

    /** Pangle renders in its own SDK: a level can't serve a Pangle source whose render type is not the slot's. */
    protected boolean hasPangleLevel(int level) {
        List<AdItem> items = this.levelAds == null ? null : this.levelAds.get(level);
        if (items != null) {
            for (AdItem item : items) {
                if ("pangle".equals(item.getAdnName()) && item.getRenderType() != this.waterfallConfig.getRenderType()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when a pool already holds an ad of the network slot. */
    protected boolean containsAd(String adnSlotId) {
        for (Ad ad : getAllAds()) {
            if (adnSlotId != null && adnSlotId.equals(ad.getAdnAppId())) {
                return true;
            }
        }
        return false;
    }

    /** A source answered, so its request's own timeout no longer matters. */
    protected void cancelTimeoutTask(String adnSlotId) {
        this.adLoadTracker.markSlotReturned(adnSlotId);
    }

    /** Keeps the loaded ads for later shows of the slot. */
    protected void cacheAds(List<LoadedAd> ads, BidFailReason reason) {
        AdCache.put(this.slotId, ads);
    }

    /** Puts loaded ads in their pool: P layers, client bidding, or ordinary. */
    protected void handleLoadedAds(List<LoadedAd> ads) {
        if (ads == null) {
            return;
        }
        for (LoadedAd ad : ads) {
            if (ad.getEcpmLevel() < -100) {
                this.pLayerPool.add(ad);
            } else if (ad.isBidBiddingType() || ad.isBiddingType()) {
                this.secondaryPool.add(ad);
            } else {
                this.ordinaryPool.add(ad);
            }
        }
    }

    protected void reportAdLoadSuccess(List<LoadedAd> ads) {
        AdLogger.debug("PAGMediationSDK", "loaded ", ads == null ? 0 : ads.size(), " ads for ", this.slotId);
    }

    /** Ends the load once client bidding is over and every layer came back. */
    protected void checkLoadCompletion() {
        if (isBiddingCompleted()) {
            finishIfAllLoaded();
        }
    }

    /** A layer took too long: the next pending layer starts. */
    protected void onLayerTimeout() {
        int index = this.priorityLevels.indexOf(this.currentLoadSort);
        requestWaterfall(index + 1, false);
    }

    /** The whole load took too long: it ends with what the pools hold. */
    protected void onTotalTimeout() {
        if (hasAnyAds()) {
            notifySuccess();
        } else {
            onError(new AdError2(20005, AdError2.messageOf(20005)), null);
        }
    }

    /** The ads layered loads kept, by slot. */
    public static final class AdCache {
        private static final java.util.Map<String, List<Ad>> ADS = new java.util.concurrent.ConcurrentHashMap<>();

        private AdCache() {
        }

        static void put(String slotId, List<LoadedAd> ads) {
            if (slotId != null && ads != null) {
                ADS.computeIfAbsent(slotId, key -> Collections.synchronizedList(new ArrayList<>())).addAll(ads);
            }
        }

        public static List<Ad> get(String slotId) {
            List<Ad> ads = slotId == null ? null : ADS.get(slotId);
            return ads == null ? new ArrayList<>() : new ArrayList<>(ads);
        }

        public static void remove(String slotId, List<Ad> shown) {
            List<Ad> ads = slotId == null ? null : ADS.get(slotId);
            if (ads != null) {
                ads.removeAll(shown);
            }
        }
    }
}
