/*
 * Runs a mediation waterfall that combines one server bidding round with level-ordered ad loading,
 * and leaves the level requests, success and error callbacks to subclasses. loadBiddingAds sends
 * the configured items through a ServerBiddingLoader. Its callback reaches handleBiddingResponse,
 * which stores the token and sets biddingStatus. On a winning response it rebuilds the levels from
 * the returned items and restarts the waterfall from level 0; otherwise it calls back early,
 * reports success or reports an error. Loaded ads sit in four pools (P-layer, ordinary, secondary,
 * filtered), which the getters merge and sort. The canceled and released flags keep a late bidding
 * response from firing callbacks.
 */
package com.bytedance.sdk.openadsdk.mediation.waterfall;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import app.support.log.LogHelper;

import com.bytedance.JProtect;
import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.api.AdBidResponse;
import com.bytedance.sdk.openadsdk.mediation.api.AdSession;
import com.bytedance.sdk.openadsdk.mediation.api.MediationError;
import com.bytedance.sdk.openadsdk.mediation.api.bidding.BiddingLossReason;
import com.bytedance.sdk.openadsdk.mediation.api.bidding.request.BidRequest;
import com.bytedance.sdk.openadsdk.mediation.common.AdnAdapter;
import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;
import com.bytedance.sdk.openadsdk.mediation.util.SdkKeyBuilder;
import com.bytedance.sdk.openadsdk.mediation.core.AdnConfigRegistry;
import com.bytedance.sdk.openadsdk.mediation.core.bidding.BiddingLoader;
import com.bytedance.sdk.openadsdk.mediation.core.bidding.BiddingRequest;
import com.bytedance.sdk.openadsdk.mediation.core.bidding.BiddingResponse;
import com.bytedance.sdk.openadsdk.mediation.core.bidding.LevelGrouper;
import com.bytedance.sdk.openadsdk.mediation.core.bidding.ServerBiddingLoader;
import com.bytedance.sdk.openadsdk.mediation.core.cache.preload.BidCache;
import com.bytedance.sdk.openadsdk.mediation.fullvideo.AdFilter;
import com.bytedance.sdk.openadsdk.mediation.fullvideo.AdPoolSorter;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdController;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.BidError;
import com.bytedance.sdk.openadsdk.mediation.core.model.BidFailReason;
import com.bytedance.sdk.openadsdk.mediation.core.model.BidResult;
import com.bytedance.sdk.openadsdk.mediation.core.model.BiddingInfo;
import com.bytedance.sdk.openadsdk.mediation.core.stats.BidStatsReporter;
import com.bytedance.sdk.openadsdk.mediation.report.AdReporter;
import com.bytedance.sdk.openadsdk.mediation.util.BidResponseFactory;
import com.bytedance.sdk.openadsdk.mediation.util.CollectionUtils;
import com.bytedance.sdk.openadsdk.mediation.util.StackTraceParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BiddingWaterfall {
    /**
     * Checked after a bidding response arrives; if either canceled or released is set,
     * handleBiddingResponse stops before any callback or waterfall restart.
     */
    protected final AtomicBoolean canceled = new AtomicBoolean(false);
    protected final AtomicBoolean released = new AtomicBoolean(false);
    protected final AtomicBoolean finished = new AtomicBoolean(false);
    protected int requestCount;
    /**
     * Bidding state: -1 before any request, 0 once loadBiddingAds starts, 1 when the response
     * carried ad items, 2 when it was missing or empty; isBiddingFinished tests for a value above
     * 0 and isBiddingSuccess tests for 1.
     */
    protected int biddingStatus = -1;
    protected double bidPrice;
    protected AdController waterfallConfig;
    /**
     * The pools are copy-on-write lists, so iterators work on a snapshot and the pools can be
     * changed while they are being looped over, as filterOrdinaryAds does.
     */
    protected List<Ad> ordinaryPool = new CopyOnWriteArrayList();
    protected List<Ad> secondaryPool = new CopyOnWriteArrayList();
    protected List<Ad> filteredPool = new CopyOnWriteArrayList();
    /**
     * P-layer ads always go first in getAllAds, and they alone can satisfy the required count in
     * tryEarlyCallback.
     */
    protected final List<Ad> pLayerPool = new CopyOnWriteArrayList();
    protected Map<String, Object> extras = new HashMap();
    protected AdLoadTracker adLoadTracker = new AdLoadTracker();
    protected AdSession adSlot;
    protected AtomicBoolean loading = new AtomicBoolean(false);
    protected boolean firstLoad = true;

    protected BiddingInfo biddingInfo = new BiddingInfo();
    protected final AtomicBoolean biddingDone = new AtomicBoolean(false);
    protected boolean recycled = false;
    protected boolean serverBiddingEnabled;
    protected boolean clientBiddingEnabled;
    protected int loadCount = 0;
    protected String slotId;
    protected BidRequest bidRequest;
    /**
     * Maps a priority level to the items in that level; updateLevels rebuilds it, and
     * isHighestPriority looks ads up in it by eCPM level.
     */
    protected Map<Integer, List<AdItem>> levelAds;
    /**
     * Keys of levelAds, kept in LevelOrder order after updateLevels; removeShownAds drops keys
     * whose level became empty.
     */
    protected List<Integer> priorityLevels;
    protected Map<String, AdnAdapter> adapterMap = new ConcurrentHashMap<>();
    protected final AdPoolSorter adFilter = new AdPoolSorter();
    protected List<BidResult> bidResults;
    /**
     * Items returned by the last successful server bidding response; isExcludedByServerBidding
     * checks ad ids against this list.
     */
    protected final List<AdItem> serverBidAds = new CopyOnWriteArrayList<>();
    protected boolean preLoading;
    protected Handler handler;

    /**
     * Does nothing here; subclasses may override it to receive load results.
     */
    public void notifyLoadResult(List<Ad> ads, MediationError error) {
    }

    /**
     * Returns true when server bidding succeeded and the given id is not among its results.
     */
    @JProtect
    public boolean isExcludedByServerBidding(String adnAppId) {
        // An empty or null id is never treated as excluded.
        if (TextUtils.isEmpty(adnAppId)) {
            return false;
        }

        // Only a finished, successful server bidding round can exclude an id; before that, or
        // after a failure, every id is allowed. Example: serverBidAds holds ids "a" and "b", so
        // "b" returns false and "c" returns true.
        if (isServerBidding() && isBiddingSuccess()) {
            for (AdItem adItem : serverBidAds) {
                if (adnAppId.equals(adItem.getAdnAppId())) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Starts loads for the winning minimum-price ads, then sends a LOW_PRICE loss to each
     * secondary-pool ad that is not among them.
     */
    public void reportLosers(List<Ad> validMinPriceAds) {
        if (validMinPriceAds == null || validMinPriceAds.size() == 0) {
            return;
        }
        // Loops over a copy, so loadAdIfNeeded works on a fixed snapshot of the caller's list.
        ArrayList<Ad> validMinPriceAdsTmp = new ArrayList<>();
        validMinPriceAdsTmp.addAll(validMinPriceAds);

        for (Ad ad : validMinPriceAdsTmp) {
            loadAdIfNeeded(ad);
        }

        if (secondaryPool.size() == 0) {
            return;
        }

        ArrayList<Ad> allAdsTmp = new ArrayList<>();
        allAdsTmp.addAll(secondaryPool);

        for (Ad ad : allAdsTmp) {
            boolean isAlreadyAdded = false;

            // The match uses object identity (==), not equals. Example: secondary pool [A, B, C]
            // and winners [B] gives LOW_PRICE losses for A and C only.
            for (Ad ad2 : validMinPriceAds) {
                if (ad2 != null && ad != null && ad2 == ad) {
                    isAlreadyAdded = true;
                    break;
                }
            }

            if (!isAlreadyAdded) {
                notifyBiddingLoss(ad, BiddingLossReason.Type.LOW_PRICE);
            }
        }
    }

    /**
     * Static bridge that the loader callback uses to reach the private handleBiddingResponse.
     */
    public static void dispatchResponse(BiddingWaterfall waterFall, AdSession adSession, List<AdItem> adItems, BiddingResponse response, BidError error) {
        waterFall.handleBiddingResponse(adSession, adItems, response, error);
    }

    public void setRequestId(String requestId) {
        if (biddingInfo != null) {
            biddingInfo.requestId = requestId;
        }
    }

    /**
     * Starts one server bidding request with a new ServerBiddingLoader each call; the result comes
     * back only through the callback, which passes it to handleBiddingResponse.
     */
    @JProtect
    public void loadBiddingAds(final Context context, final AdSession adSession, final List<AdItem> adItems, final boolean isPreload) {
        BiddingLoader adnLoader = new ServerBiddingLoader();
        // Moves biddingStatus from -1 to 0 so that isBiddingFinished stays false until a response
        // is handled.
        biddingStatus = 0;

        if (biddingInfo != null) {
            biddingInfo.started = true;
        }
        BiddingRequest bidRequest = new BiddingRequest();
        bidRequest.adSession = adSession;
        bidRequest.adItems = adItems;
        bidRequest.config = waterfallConfig;
        bidRequest.preload = isPreload;
        // Without a session, one ad is requested.
        bidRequest.adCount = adSession != null ? adSession.getBiddingAdCount() : 1;
        adnLoader.load(adapterMap, context, bidRequest, new BiddingLoader.LoadCallback() {

            @Override
            public void onResult(BiddingResponse response, BidError error) {
                dispatchResponse(BiddingWaterfall.this, adSession, adItems, response, error);
            }
        });
    }

    /**
     * Rebuilds the level map from the given items, then brings the priority list, the load tracker
     * and the ordinary pool in line with it; compatible selects the LevelGrouper variant.
     */
    @JProtect
    public void updateLevels(List<AdItem> adItems, boolean compatible) {

        // adFilter receives the list before the null check below, so it can see a null argument.
        adFilter.update(adItems);

        if (adItems == null) {
            adItems = new ArrayList<AdItem>();
        }

        levelAds = compatible ?
                LevelGrouper.groupCompatible(adItems) :
                LevelGrouper.group(adItems);

        // The map is never left null, so removeShownAds and isHighestPriority can read it safely.
        if (levelAds == null) {
            levelAds = new HashMap<Integer, List<AdItem>>();
        }
        priorityLevels = new ArrayList<Integer>();
        priorityLevels.addAll(levelAds.keySet());
        // Must run after levelAds and priorityLevels are set and before sorting, because it
        // removes shown items and empty levels from both.
        removeShownAds();
        LevelOrder.sort(priorityLevels);
        adLoadTracker.setLevels(priorityLevels);
        // The tracker is set up from the configured priority-100 items and the enabled type 1 or 3
        // items, not only from the items passed in.
        adLoadTracker.init(adItems, getTopPriorityAds(), getValidAds());
        // Ordinary ads whose ids are absent from the new item list are moved to the filtered pool.
        filterOrdinaryAds(adItems);
    }

    @JProtect
    public void filterOrdinaryAds(List<AdItem> validAdPool) {
        // With no valid items, the whole ordinary pool is cleared, so the log always reports a
        // size of 0 here.
        if (validAdPool == null || validAdPool.size() == 0) {
            ordinaryPool.clear();
            StringBuilder builder = new StringBuilder();
            LogHelper.appendTo(builder, slotId, "There is no winning ordinary advertisement, ordinary advertisements are all filtered out:");
            AdLogger.error("PAGMediationSDK", builder.append(ordinaryPool.size()).toString());
            return;
        }

        // Removing from ordinaryPool inside this loop is allowed because the copy-on-write
        // iterator keeps walking its original snapshot.
        for (Ad ad : ordinaryPool) {
            boolean exists = false;

            for (AdItem adItem : validAdPool) {
                // Ads are matched to items by adnAppId, compared with equals.
                if (ad != null && adItem != null && ad.getAdnAppId().equals(adItem.getAdnAppId())) {
                    exists = true;
                    break;
                }
            }

            if (!exists) {
                AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "Ads that have responded: " + ad.getAdnAppId() + " are not in the waterFall list of severBidding and need to be removed");
                // The removed ad is kept in filteredPool, so it still counts in hasAds and
                // getAllAds.
                ordinaryPool.remove(ad);
                filteredPool.add(ad);
            }
        }

        StringBuilder builder = new StringBuilder();
        LogHelper.appendTo(builder, slotId, "The advertisements that have responded have been filtered by serverBidding: ");
        AdLogger.error("PAGMediationSDK", builder.append(ordinaryPool.size()).toString());
    }

    public void notifyBiddingLoss(Ad ad, BiddingLossReason.Type reason) {
        // Returns without action when the ad, session or reason is null, or when the session has
        // bid-result notification turned off.
        if (ad == null || adSlot == null || reason == null) {
            return;
        }

        if (!adSlot.isBidResultNotifyEnabled()) {
            return;
        }
        Map<String, Object> adNetworkParams = new HashMap<>();
        adNetworkParams.put("bidding_lose_reason", reason);
    }

    /**
     * Reports the given stack with no ad and report kind 3, but only when the flag is true.
     */
    public void reportStackTraceIf(boolean when, StackTraceElement[] stackTraceElements) {
        if (!when) {
            return;
        }
        AdReporter.reportStackTrace(null, adSlot, StackTraceParser.parse(stackTraceElements), 3);
    }

    /**
     * Gated by the registry's stack-trace flag; captures the current thread's stack and reports it
     * with the ad under kind 2.
     */
    public void reportStackTrace(Ad ad) {
        if (!AdnConfigRegistry.getInstance().isStackTraceReportEnabled()) {
            return;
        }
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        AdReporter.reportStackTrace(ad, adSlot, StackTraceParser.parse(stackTraceElements), 2);
    }

    /**
     * Calls loadAd only when the session allows bid-result notification and the ad is neither of
     * the two bidding types.
     */
    private void loadAdIfNeeded(Ad validAd) {
        if (validAd == null || adSlot == null) {
            return;
        }
        if (!adSlot.isBidResultNotifyEnabled()) {
            return;
        }

        if (!validAd.isBiddingType() && !validAd.isBidBiddingType()) {
            validAd.loadAd();
        }
    }

    /**
     * Passes the server bidding extra to every pooled ad.
     */
    @JProtect
    public void setServerBiddingExtra() {
        // Nothing is passed on unless server bidding is enabled and a non-empty token was stored
        // from a response.
        if (!isServerBidding()) {
            return;
        }

        if (biddingInfo != null && !TextUtils.isEmpty(biddingInfo.token)) {

            // Only the P-layer, secondary and ordinary pools receive the token; filteredPool is
            // not touched.
            for (Ad ad : pLayerPool) {
                ad.putAdnExtra("server_bidding_extra", biddingInfo.token);
            }

            for (Ad ad : secondaryPool) {
                ad.putAdnExtra("server_bidding_extra", biddingInfo.token);
            }

            for (Ad ad : ordinaryPool) {
                ad.putAdnExtra("server_bidding_extra", biddingInfo.token);
            }
        }

    }

    /**
     * Subclasses request the given level; fallbackToWaterfall calls it with index 0 and isPreload
     * false.
     */
    abstract void requestWaterfall(int levelIndex, boolean isPreload);

    public abstract void loadNextAd();

    public abstract boolean checkAdValid(AdItem ad, int ALM);

    public boolean isServerBidding() {
        return serverBiddingEnabled;
    }

    /**
     * Returns a sorted copy, so callers can change it without affecting filteredPool.
     */
    public List<Ad> getFilteredAds() {
        ArrayList<Ad> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(filteredPool)) {
            list.addAll(filteredPool);
        }
        AdListSorter.sort(list, AdListSorter.comparator());

        return list;
    }

    public String getRequestId() {
        if (biddingInfo != null) {
            return biddingInfo.requestId;
        }
        return null;
    }

    public abstract void notifySuccess();

    public abstract void onError(MediationError error, BidFailReason reason);

    public abstract void onBiddingResult(List<Ad> adList, MediationError adError);

    /**
     * Returns null when the registry disables bid responses or no ad is held; otherwise it builds
     * the response from the first ad of getAllAds, which is a P-layer ad whenever that pool is
     * non-empty.
     */
    public AdBidResponse getBidResponse() {
        if (!AdnConfigRegistry.getInstance().isBidResponseEnabled()) {
            return null;
        }
        List<Ad> ads = getAllAds();

        if (ads == null || ads.size() == 0) {
            return null;
        }
        Ad ad = null;
        // If reading the first element throws, ad stays null and the factory is called with null.
        try {
            ad = ads.get(0);
        } catch (Throwable ignore) {
        }

        return BidResponseFactory.create(ad, false);
    }

    public boolean isPreLoading() {
        return preLoading;
    }

    public boolean isBiddingFinished() {
        return biddingStatus > 0;
    }

    public boolean isBiddingSuccess() {
        return biddingStatus == 1;
    }

    /**
     * Returns null when the config has no items, but an empty list when items exist and none has
     * bidding type 100.
     */
    public List<AdItem> getTopPriorityAds() {
        if (!(waterfallConfig != null && waterfallConfig.getAdItems() != null && waterfallConfig.getAdItems().size() != 0)) {
            return null;
        }
        ArrayList<AdItem> result = new ArrayList<AdItem>();
        for (AdItem adItem : waterfallConfig.getAdItems()) {
            if (adItem != null && adItem.getBiddingType() == 100) {
                result.add(adItem);
            }
        }
        return result;
    }

    /**
     * Merges the ordinary and secondary pools into one new list, sorted with AdListSorter; the
     * P-layer and filtered pools are left out.
     */
    public List<Ad> getOrdinaryAndSecondaryAds() {
        ArrayList<Ad> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(ordinaryPool)) {
            list.addAll(ordinaryPool);
        }
        if (!CollectionUtils.isEmpty(secondaryPool)) {
            list.addAll(secondaryPool);
        }

        AdListSorter.sort(list, AdListSorter.comparator());

        return list;
    }

    /**
     * Restarts loading from level 0 in non-preload mode, then checks at once whether the pools
     * already allow a success callback.
     */
    public void fallbackToWaterfall() {
        requestWaterfall(0, false);
        tryEarlyCallback();
    }

    /**
     * Runs only when a subclass supports preload and the cached preload version for this slot and
     * bidding code is 3.
     */
    public void removeShownAds() {
        if (!isPreLoadSupported()) {
            return;
        }
        int code = BidCache.getInstance().getPreloadVersion(this.slotId, getBiddingCode());
        if (code != 3) {
            return;
        }
        int s2Count = 0;
        int s1s3Count = 0;
        for (List<AdItem> inListAds : levelAds.values()) {
            // Walks each level from the end, so removing the current item leaves the positions
            // still to visit unchanged.
            for (int i = inListAds.size() - 1; i >= 0; --i) {
                AdItem adItem = inListAds.get(i);
                if (AdFilter.isShown(adItem.getAdnAppId())) {
                    AdLogger.debug("PAGMediationSDK", "ignore shown ad ", adItem.getAdnAppId(), "for preL V3");
                    inListAds.remove(adItem);
                }

                // Type 2 counts toward server bidding and types 1 and 3 toward client bidding;
                // these counts decide which bidding modes stay enabled below.
                int ALMStg = adItem.getBiddingType();
                if (ALMStg == 2) {
                    ++s2Count;
                } else if (ALMStg == 1 || ALMStg == 3) {
                    ++s1s3Count;
                }
            }
        }
        Iterator<Map.Entry<Integer, List<AdItem>>> iterator = levelAds.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, List<AdItem>> entry = iterator.next();
            Integer level = entry.getKey();
            List<AdItem> items = entry.getValue();
            if (items.isEmpty()) {
                AdLogger.debug("PAGMediationSDK", "ignore level", level, "for preL V3");
                // level is a boxed Integer, so this calls remove(Object) and drops the level value
                // rather than an index; the empty entry itself stays in levelAds.
                priorityLevels.remove(level);
            }
        }
        // If every level was emptied, the method returns before the bidding flags are changed, so
        // both keep their earlier values.
        if (priorityLevels.isEmpty()) {
            AdLogger.info("PAGMediationSDK", "no config after ignore shown ads for preL V3");
            return;
        }
        if (s2Count == 0) {
            this.serverBiddingEnabled = false;
        }
        if (s1s3Count == 0) {
            this.clientBiddingEnabled = false;
        }
    }

    /**
     * Nothing happens until the P-layer and ordinary pools together reach the required count.
     * Example: 2 required with 1 P-layer ad and 1 ordinary ad passes this check, but the P-layer
     * alone does not, so the ordinary ads are examined next.
     */
    public void tryEarlyCallback() {
        if (isOrdinaryPoolFull()) {
            if (pLayerPool.size() >= getRequiredCount()) {
                AdLogger.info("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "throw successful recovery_P -layer pool ads satisfied the quantity, returned directly ...");

                notifySuccess();
                return;
            }
            // Success needs an ordinary ad that ranks first in its own level while client bidding
            // is complete; break makes sure notifySuccess runs at most once here.
            for (Ad ad : ordinaryPool) {
                boolean isHighestPriority = isHighestPriority(ad);

                if (!isHighestPriority) {
                    continue;
                }

                if (isBiddingCompleted()) {
                    AdLogger.info("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "throw successful recovery _ advertisements in the ordinary layer pool meet the quantity, and meet the return conditions of Client Bidding, give successful callbacks, return directly ...... ");

                    notifySuccess();
                    break;
                }
            }
        }
    }

    /**
     * True only for a non-bidding ad whose id matches the first item, in AdItem's natural order,
     * of the level given by its eCPM level.
     */
    public boolean isHighestPriority(Ad ad) {
        if (ad == null || TextUtils.isEmpty(ad.getAdnAppId())) {
            return false;
        }
        if (!ad.isBidNoneType()) {
            return false;
        }
        if (levelAds == null) {
            return false;
        }
        List<AdItem> loadedAdList = levelAds.get(ad.getEcpmLevel());

        if (CollectionUtils.isEmpty(loadedAdList)) {
            return false;
        }
        // Sorts a copy so that the shared level list in levelAds keeps its order.
        ArrayList<AdItem> loadedAdListTmp = new ArrayList<AdItem>();
        loadedAdListTmp.addAll(loadedAdList);
        Collections.sort(loadedAdListTmp);

        if (CollectionUtils.isInvalid(loadedAdListTmp)) {
            return false;
        }

        if (ad.getAdnAppId().equals(loadedAdListTmp.get(0).getAdnAppId())) {
            return true;
        }

        return false;
    }

    /**
     * Filtered, ordinary and secondary ads are sorted together, then the P-layer pool is inserted
     * unsorted in front. Example: P-layer [P1] and sorted others [X, Y] give [P1, X, Y].
     */
    public List<Ad> getAllAds() {
        ArrayList<Ad> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(filteredPool)) {
            list.addAll(filteredPool);
        }
        if (!CollectionUtils.isEmpty(ordinaryPool)) {
            list.addAll(ordinaryPool);
        }

        if (!CollectionUtils.isEmpty(secondaryPool)) {
            list.addAll(secondaryPool);
        }

        AdListSorter.sort(list, AdListSorter.comparator());

        if (!CollectionUtils.isEmpty(pLayerPool)) {
            list.addAll(0, pLayerPool);
        }

        return list;
    }
    public boolean isClientBidding() {
        return clientBiddingEnabled;
    }
    public String getBiddingToken() {
        if (biddingInfo == null) {
            return null;
        }
        return biddingInfo.token;
    }

    /**
     * Base behaviour disables the preload path in removeShownAds; subclasses may override.
     */
    public boolean isPreLoadSupported() {
        return false;
    }
    /**
     * With client bidding off this is always true; otherwise it needs the biddingDone flag or a
     * tracker with no pending loads.
     */
    public boolean isBiddingCompleted() {
        if (!isClientBidding()) {
            return true;
        }
        return biddingDone.get() || adLoadTracker.getPendingCount() == 0;
    }
    /**
     * Falls back to 1 when there is no session.
     */
    public int getRequiredCount() {
        return adSlot == null ? 1 : adSlot.getAdCount();
    }
    public int getMaxLevel() {
        return -1;
    }
    public int getBiddingCode() {
        if (biddingInfo != null) {
            return biddingInfo.code;
        }
        return 0;
    }

    public void setBiddingCode(int code) {
        if (biddingInfo != null) {
            biddingInfo.code = code;
        }
    }

    /**
     * Counts only the P-layer and ordinary pools; secondary and filtered ads do not help reach the
     * required count.
     */
    public boolean isOrdinaryPoolFull() {
        int total = pLayerPool.size();
        total += ordinaryPool.size();
        return total >= getRequiredCount();
    }

    /**
     * Code 2 is the same value this class writes for a failed round; it is stored in biddingInfo,
     * separate from biddingStatus.
     */
    public void markBiddingFailed() {
        if (biddingInfo != null) {
            biddingInfo.code = 2;
        }
    }

    public boolean isPLayerPoolFull() {
        return pLayerPool.size() >= getRequiredCount();
    }

    public String getSlotId() {
        return slotId;
    }

    public boolean hasAds() {
        return pLayerPool.size() != 0 || ordinaryPool.size() != 0 || secondaryPool.size() != 0 || filteredPool.size() != 0;
    }

    /**
     * Keeps enabled items of bidding type 1 or 3; like getTopPriorityAds, it returns null rather
     * than an empty list when the config has no items.
     */
    public List<AdItem> getValidAds() {
        if (!(waterfallConfig != null && waterfallConfig.getAdItems() != null && waterfallConfig.getAdItems().size() != 0)) {
            return null;
        }

        ArrayList<AdItem> result = new ArrayList<AdItem>();
        for (AdItem adItem : waterfallConfig.getAdItems()) {
            if (adItem != null && !adItem.isDisabled()) {
                if (adItem.getBiddingType() == 1 || adItem.getBiddingType() == 3) {
                    result.add(adItem);
                }
            }
        }
        return result;
    }

    private void handleBiddingResponse(AdSession adSession, List<AdItem> adItems, BiddingResponse response, BidError error) {

        // Stores the token only when the response carries a non-empty one, so an empty response
        // keeps the earlier token.
        if (biddingInfo != null && response != null && !TextUtils.isEmpty(response.token)) {
            biddingInfo.token = response.token;
        }

        String errorMsg = (waterfallConfig != null) ? waterfallConfig.getErrorMsg() : null;
        // The result is reported before the cancel check below, so it is sent even if the
        // waterfall was canceled or released.
        if (response != null) {
            bidResults = response.bidResults;
            int loadingFlag = adLoadTracker.isLoading() ? 1 : 0;
            AdReporter.reportBiddingResult(adSession, response.code, response.msg, errorMsg, response.token,
                    loadingFlag, response.serverTime, response.extra, response.bidResults, error);
        }
        // Calls markLoaded once for each item sent to bidding, whatever the outcome.
        if (adItems != null) {
            for (int i = 0, count = adItems.size(); i < count; i++) {
                adLoadTracker.markLoaded((String) null);
            }
        }
        adLoadTracker.updateLevel(0, true);

        // A missing response and a response without ad items are both treated as a failed round.
        if (response == null || CollectionUtils.isEmpty(response.adItems)) {
            biddingStatus = 2;
            if (canceled.get() || released.get()) {
                return;
            }

            LogHelper.log(slotId, "serverBidding response failed .........", "PAGMediationSDK", new StringBuilder());

            // While ads are still loading, or not all are loaded, it only tries an early callback;
            // once all are loaded, it reports success if any pool holds an ad, and otherwise error
            // 10013 for a restricted config or 20005.
            if (adLoadTracker.isLoading() || !adLoadTracker.isAllLoaded()) {
                tryEarlyCallback();
            } else {
                LogHelper.log(slotId, "all ads have been loaded ...", "PAGMediationSDK", new StringBuilder());
                if (pLayerPool != null && pLayerPool.size() > 0 || ordinaryPool != null && ordinaryPool.size() > 0 || secondaryPool != null && secondaryPool.size() > 0 || filteredPool != null && filteredPool.size() > 0) {
                    AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "exchange's response failed and all advertisements have been loaded, then successfully recovered ...");
                    notifySuccess();
                } else if (waterfallConfig != null && waterfallConfig.isRestricted()) {
                    onError(new MediationError(10013, MediationError.messageOf(10013)), (BidFailReason) null);
                } else {
                    onError(new MediationError(20005, MediationError.messageOf(20005)), (BidFailReason) null);
                }
            }
        } else {
            biddingStatus = 1;

            if (canceled.get() || released.get()) {
                return;
            }

            // Handler messages 4, 1 and 3 are removed before the waterfall is rebuilt from the
            // bidding result.
            if (handler != null) {
                handler.removeMessages(4);
                handler.removeMessages(1);
                handler.removeMessages(3);
            }

            serverBidAds.clear();
            List<AdItem> adItemList = response.adItems;
            if (adItemList != null) {
                serverBidAds.addAll(adItemList);
            }

            // Without a waterfall config, the levels are not rebuilt from the winning items.
            if (waterfallConfig != null) {
                updateLevels(serverBidAds, waterfallConfig.isCompatible());
            }

            if (CollectionUtils.isEmpty(serverBidAds)) {
                LogHelper.log(slotId, "serverBidding response ......... There is no P layer, and ordinary advertisements have not won ..... directly", "PAGMediationSDK", new StringBuilder());

                // When any pool holds an ad, success waits for client bidding to complete if it is
                // enabled; with it disabled, success is reported at once; with all pools empty,
                // error 20005 is reported.
                if ((pLayerPool != null && pLayerPool.size() > 0) || (ordinaryPool != null && ordinaryPool.size() > 0) || (secondaryPool != null && secondaryPool.size() > 0) || (filteredPool != null && filteredPool.size() > 0)) {

                    if (clientBiddingEnabled) {

                        if (isBiddingCompleted()) {
                            AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "If there is client bidding and the conditions for triggering a successful callback are met, then a successful callback is given....");
                            notifySuccess();
                        }

                    } else {
                        AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "No client bidding....Successful callback....");
                        notifySuccess();
                    }
                } else {
                    onError(new MediationError(20005, MediationError.messageOf(20005)), (BidFailReason) null);
                }
            } else {
                AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "serverBidding responds back.......Start requesting waterFallConfig from scratch");
                // Restarts the waterfall from level 0 on the levels just rebuilt from the winning
                // items.
                fallbackToWaterfall();
            }
        }

        // Reached only when neither early return was taken, so canceled or released waterfalls do
        // not increase this counter.
        if (response != null && response.needReportStats) {
            BidStatsReporter stats = BidStatsReporter.get(AdnConfigRegistry.getInstance());
            stats.getCounter().increment(1);
        }
    }

}
