/*
 * Drives a layered waterfall of ad requests whenever the waterfall config is enabled, and hands
 * each overridden call to the parent class otherwise. The priorityLevels list is walked by index,
 * and each level value picks the layer kind: below -100 is a P layer, -100 is the client-bidding
 * and multi-order layer, 0 is the server-bidding layer, and positive values are ordinary layers.
 * The layerStatus map holds each level's progress: 0 pending, 1 started, 2 won in the P pool, 3
 * failed and 4 timed out. A load starts in loadFirstLayer or fallbackToWaterfall, then runs
 * through scheduleCacheCheck, requestWaterfall, executeLayer and loadAdsForLoadSort, which also
 * posts the timeout messages. Results come back through onAdsLoaded, onAdsFailed and
 * handleTimeoutMessage, which either call notifySuccess or onError, or move on through
 * dispatchLayer, loadPendingLayer and the findNext helpers.
 */
package com.bytedance.sdk.openadsdk.mediation.waterfall;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import app.support.log.LogHelper;

import com.bytedance.JProtect;
import com.bytedance.sdk.openadsdk.mediation.ad.AdTypeNames;
import com.bytedance.sdk.openadsdk.mediation.ad.LoadedAd;
import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;
import com.bytedance.sdk.openadsdk.mediation.util.SdkKeyBuilder;
import com.bytedance.sdk.openadsdk.mediation.error.AdError2;
import com.bytedance.sdk.openadsdk.mediation.utils.CollectionUtils;
import com.bytedance.sdk.openadsdk.mediation.utils.MessageKey;
import com.bytedance.sdk.openadsdk.mediation.waterfall.helper.AdKeyUtils;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;
import com.bytedance.sdk.openadsdk.mediation.waterfall.model.BidFailReason;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class WaterfallLoader extends WaterfallAdLoader {

    /**
     * Keyed by level value, not by index, so two indexes that hold the same level share one status
     * entry. Every lookup that finds no entry treats the level as neither pending nor started.
     */
    protected Map<Integer, Integer> layerStatus = new HashMap<>();
    /**
     * Makes loadPendingLayer fall back to the layers after the P layers at most once. Only
     * fallbackToWaterfall sets it back to false; loadFirstLayer leaves it as it is.
     */
    protected boolean pLayerRunning = false;

    public WaterfallLoader(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Each waterfall step re-enters through here, so executeLayer and the parent's version are
     * never mixed within one load while the config flag stays the same.
     */
    @Override
    public void requestWaterfall(int index, boolean isFromFailCallback) {
        if (waterfallConfig != null && waterfallConfig.isWaterfallEnabled()) {
            executeLayer(index, isFromFailCallback);
        } else {
            super.requestWaterfall(index, isFromFailCallback);
        }
    }

    /**
     * The loop does not stop at the first match, so it returns the last index that holds loadSort,
     * or -1 when there is none. For example, levels [-200, 5, 5] with loadSort 5 give 2.
     */
    public int indexOfLevel(int loadSort) {
        int foundIndex = -1;
        for(int j = 0 ; j< priorityLevels.size(); j++){
            if(priorityLevels.get(j) == loadSort){
                foundIndex = j;
            }
        }
        return foundIndex;
    }
    // 加载下一层P层广告
    public void loadPendingLayer(int idx, boolean isFromFailCallback) {
        // Another pending P layer after idx always comes first. The layers after the P block are
        // only looked at once no P layer is pending or started any more.
        int nextLowerIdx = findNextLowerPriorityIndex(idx);
        if (nextLowerIdx >= 0) {
            requestWaterfall(nextLowerIdx, isFromFailCallback);
            return;
        }
        // The pLayerRunning check lets only the first caller that finds every P layer settled
        // start the next block. Later timeouts or failures of P layers return without requesting
        // anything.
        if (reportCacheResult() && !pLayerRunning) {
            pLayerRunning = true;
            int nextPendingIndex = findNextPendingIndex(idx);
            // An ordinary level starts getRequiredAdCount consecutive indexes. For example, with a
            // required count of 2 and a next pending index of 3, indexes 3 and 4 are requested
            // when the list holds at least 5 entries.
            if (nextPendingIndex > 0) {
                if(priorityLevels.get(nextPendingIndex) > 0){
                    // 如果是普通层
                    for (int i = 0; i<getRequiredAdCount(); i++) {
                        int loadSort = nextPendingIndex + i;
                        if (loadSort < priorityLevels.size()) {
                            requestWaterfall(loadSort, isFromFailCallback);
                        }
                    }
                }else if(priorityLevels.get(nextPendingIndex) == 0){
                    // 如果是serverBidding层
                    requestWaterfall(nextPendingIndex, isFromFailCallback);
                }else {
                    // 其他场景, 判断条件是：不支持Pre
                    if(!isPreLoadSupported()){
                        // This branch covers a next level of -100 or another P level. It is only
                        // requested when preload is not supported.
                        requestWaterfall(nextPendingIndex, isFromFailCallback);
                    }
                }


            }
        }
    }

    /**
     * 根据index加载对应的广告
     */
    public void executeLayer(int index, boolean isFromFailCallback) {
        // 已取消或已释放时不再加载
        if (canceled.get()) {
            return;
        }
        if (released.get()) {
            return;
        }
        // The cancel, release and destroy checks run before any state changes, so a stopped loader
        // never marks layers or posts timers. The log call reads the level only when the index is
        // in range.
        if(index < priorityLevels.size()){
            AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "layer operation ... Start executing index:" + index + "layer:" + priorityLevels.get(index)+" config configuration. ..........");
        }

        if (this.destroyed) {
            LogHelper.log(slotId, "layer operation ... have been called Destroy method, no longer continue to advertise requests", "PAGMediationSDK", new StringBuilder());
            return;
        }
        // 越界或当前层级已经加载
        if(index >= priorityLevels.size() || adLoadTracker.isLayerLoaded(priorityLevels.get(index))){
            // When the index is past the end or its level is already loaded, the whole waterfall
            // may be done. If any pool holds ads, success is sent only when bidding is completed;
            // if no pool holds ads, error 20005 is sent. Pooled ads with bidding still running
            // fall through to the checks below.
            if(adLoadTracker.isAllLoaded()) {
                // 所有层级加载完成
                if (pLayerPool.size()>0 || ordinaryPool.size()>0 || secondaryPool.size()>0) {
                    AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "layer operation ... All advertisements have been loaded and there are advertisements returning ..............invokeAdLoadedOnMSDKThread");
                    if( isBiddingCompleted()){
                        // 如果有客户端竞价并且满足触发成功回调的条件, 再出发成功回调
                        AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "If there is client bidding and the conditions for triggering a successful callback are met, then a successful callback is given....");
                        notifySuccess();
                        return;
                    }
                } else {
                    AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "layer operation ... all advertisements have been loaded and no advertisement returns ...");
                    onError(new AdError2(20005, AdError2.messageOf(20005)), null);
                    return;
                }
            }

            // A failure callback that lands on an already loaded level stops here. It does not go
            // on to dispatch the same layer again.
            if(isFromFailCallback) {
                LogHelper.log(slotId, "Layer operation...the advertisement of this layer has been loaded, isFromFailCallback is true....", "PAGMediationSDK", new StringBuilder());
                return;
            }
            // 参数校验
            if (index >= priorityLevels.size()) {
                LogHelper.log(slotId, "layer operation ... index >= totalSize .........", "PAGMediationSDK", new StringBuilder());
                return;
            }
            // Every path with an out-of-range index returned above, so from this point
            // priorityLevels.get(index) is safe.
            if(priorityLevels.get(index) == -100 && isPreLoadSupported()){
                LogHelper.log(slotId, "layer operation ... This layer of advertisements have been loaded, PRO and ClientBidding multi -order base advertisement is parallel, and the P layer has been executed and and the PRE has been executed. All requests fail, no need to request the next layer ... ", "PAGMediationSDK", new StringBuilder());
                return;
            }
        }

        // Beyond this point index is always within range.
        int nextLoadSort = priorityLevels.get(index);

        // 未加载过
        if(!adLoadTracker.isLayerLoaded(nextLoadSort)){
            if (nextLoadSort < -100){
                LogHelper.log(slotId, "Layer operation...Start executing P-layer advertisement....", "PAGMediationSDK", new StringBuilder());
            }else if(nextLoadSort == -100){
                LogHelper.log(slotId, "layer operation ... Start executing clientBidding and multi -order base price layer advertisements ...", "PAGMediationSDK", new StringBuilder());
            }else if (nextLoadSort == 0){
                AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "Layer operation...began to execute serverBidding layer advertisement...hasServerBidding: " + isServerBidding());
            }else {
                LogHelper.log(slotId, "Layer operation...began to execute common layer advertisement....", "PAGMediationSDK", new StringBuilder());
            }
            // The biddingStarted flag makes the server-bidding layer start once per load. A second
            // call for level 0 then takes the normal path below.
            if (nextLoadSort == 0 && isServerBidding() && !adLoadTracker.isBiddingStarted()) {
                // Bidding广告加载时候，确保只加载一次
                adLoadTracker.setBiddingStarted(true);
                // Reaching this check ends the load with an error and marks the level as failed,
                // so the status finders skip it.
                if (hasPangleLevel(nextLoadSort)) {
                    layerStatus.put(priorityLevels.get(index), 3);
                    onError(new AdError2("wrong render type"), null);
                    return;
                }
                // Bidding广告
                boolean needCache = !isBiddingResultNeeded();
                // The ads are cached right away only when no bidding result callback is expected.
                // Otherwise onProfitLoaded passes them to onBiddingResult.
                loadBiddingAds(context, adSlot, levelAds.get(priorityLevels.get(index)), needCache);
                // 加载第N层级广告
                for (int i = 0; i < getRequiredAdCount(); i++) {
                    // The ordinary layers after the server-bidding layer start in parallel with
                    // it. With a required count of 2 at index 1, indexes 2 and 3 are requested
                    // with isFromFailCallback false.
                    int loadSort = index + i + 1;
                    if (loadSort < priorityLevels.size()) {
                        requestWaterfall(loadSort, false);
                    }
                }
                return;
            }

            // 设置当前层级
            if(nextLoadSort < -100) {
                // P layers and the other layers keep separate "current" markers, so a P layer that
                // is still running does not hide which non-P layer is active.
                pLayerLevel = nextLoadSort;
            }else {
                currentLoadSort = nextLoadSort;
            }

            // 当前层级标记为已加载
            adLoadTracker.markLayerStarted(nextLoadSort);
            // The level is marked loaded before its ads are requested, so any re-entrant
            // requestWaterfall for the same level takes the "already loaded" branch instead of
            // loading twice.
            adLoadTracker.setLayerLoaded(nextLoadSort, true);
            // 当前层级是否已经执行过
            Integer status = layerStatus.get(priorityLevels.get(index));
            // Only a pending level moves to started. A level already marked failed or timed out
            // keeps its status.
            if(status != null && status == 0){
                // 将状态置为：启动
                layerStatus.put(priorityLevels.get(index), 1);
            }

            // 尝试加载当前层级广告
            boolean isLoadLoadSortAd = loadAdByLoadSort(nextLoadSort);
            // When no item in the layer could be started, the layer is marked failed and
            // dispatchLayer moves on at once, without waiting for a timeout.
            if(!isLoadLoadSortAd){
                // 层级加载失败
                layerStatus.put(priorityLevels.get(index), 3);
                // 派发下一层级任务
                dispatchLayer(index, nextLoadSort, false);
                return;
            }

            // 广告加载过程中，同时加载N层
            if(nextLoadSort == -100){
                // 先加载客户端竞价，后加载N层级广告
                AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "Layer operation...ClientBidding, multi-level, ServerBidding advertisements initiate requests at the same time...");
                // Only the next index starts here. That layer's own executeLayer call then starts
                // any further parallel layers.
                int loadSort = index + 1;
                requestWaterfall(loadSort, false);
            }

            // serverBidding N层并行
            if (nextLoadSort == 0){
                // 先Serverbidding, 同时加载N层级广告
                LogHelper.log(slotId, "layer operation ... Serverbidding, ordinary advertisements initiate requests at the same time ...", "PAGMediationSDK", new StringBuilder());
                // The same fan-out as the first server-bidding start, used when level 0 gets this
                // far.
                for (int i = 0; i < getRequiredAdCount(); i++) {
                    int loadSort = index + i + 1;
                    if (loadSort < priorityLevels.size()) {
                        requestWaterfall(loadSort, false);
                    }
                }
            }
        }else {
            // 已经加载过
            AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "layer operation ... INDEX:" + index + "layer:" + priorityLevels.get(index) +"has been loaded over , Start executing the next layer ........... " + nextLoadSort);
            // Already loaded, so the index is handed to dispatchLayer to pick the next layer by
            // kind, with no fail-callback flag.
            dispatchLayer(index, nextLoadSort, false);
        }
    }

    /**
     * Chooses the next step from the level kind: P layers go through loadPendingLayer, -100 moves
     * to the next index, 0 fans out getRequiredAdCount indexes, and ordinary layers jump to the
     * next pending ordinary layer.
     */
    public void dispatchLayer(int index, int loadSort, boolean isFromFailCallback) {
        if (loadSort < -100) {
            // loadSort 小于-100代表P层
            loadPendingLayer(index, isFromFailCallback);
        } else if(loadSort == -100) {
            requestWaterfall(index + 1, isFromFailCallback);
        } else if (loadSort == 0){
            for (int i = 0; i < getRequiredAdCount(); i++) {
                int tmpLoadSort = index + i + 1;
                if (tmpLoadSort < priorityLevels.size()) {
                    requestWaterfall(tmpLoadSort, isFromFailCallback);
                }
            }
        } else {
            // 层级筛选不开启的时候，加载下一个普通层
            if(!adFilter.isFilterEnabled()){
                // When the filter is enabled, an ordinary layer never starts the next one from
                // here; progress then comes only from other callbacks.
                int tmpLoadSort = findNextHigherPriorityIndex(index);
                if (tmpLoadSort >= 0) {
                    requestWaterfall(tmpLoadSort, isFromFailCallback);
                }
            }
        }
    }

    /**
     * 广告请求超时处理
     */
    @Override
    @JProtect
    public void handleTimeoutMessage(Message msg) {
        // Timeout messages posted by loadAdsForLoadSort are read by handleTimeoutMessage2 using
        // the same what, arg1 and obj layout.
        if (waterfallConfig != null && waterfallConfig.isWaterfallEnabled()) {
            handleTimeoutMessage2(msg);
        }else {
            super.handleTimeoutMessage(msg);
        }
    }


    /**
     * Success results are routed by the same config flag as requests, so a load started in
     * waterfall mode is completed by onProfitLoaded.
     */
    @Override
    @JProtect
    public void onAdsLoaded(List<LoadedAd> ads, BidFailReason failReason) {
        if (waterfallConfig != null && waterfallConfig.isWaterfallEnabled()) {
            onProfitLoaded(ads, failReason);
        }else {
            super.onAdsLoaded(ads, failReason);
        }
    }

    /**
     * Failures are routed the same way, to onAdLoadFailed.
     */
    @Override
    public void onAdsFailed(AdError2 adError, BidFailReason failReason) {
        if (waterfallConfig != null && waterfallConfig.isWaterfallEnabled()) {
            onAdLoadFailed(adError, failReason);
        }else {
            super.onAdsFailed(adError, failReason);
        }
    }

    /**
     * Sets every level back to pending (0), which the findNext helpers and reportCacheResult rely
     * on. Duplicate level values collapse into one entry.
     */
    public void resetLayerStatus() {
        for(int i = 0; i< priorityLevels.size(); i++){
            layerStatus.put(priorityLevels.get(i), 0);
        }
    }

    /**
     * 按首个层级的类型开始加载
     */
    public void scheduleCacheCheck() {
        // The first level picks how the load starts. P levels start up to getRequiredAdCount
        // leading P indexes, a -100 or 0 level starts index 0 alone, and ordinary levels start the
        // first getRequiredAdCount indexes.
        if (CollectionUtils.isEmpty(priorityLevels)) {
            return;
        }
        int level = priorityLevels.get(0);
        if (level < -100) {
            // 优先广告
            for (int i = 0; i < getRequiredAdCount(); i++) {
                // Only P levels among the first indexes are started. For example, levels [-300,
                // -200, 5] with a required count of 3 request indexes 0 and 1 and skip index 2.
                if (i < priorityLevels.size() && priorityLevels.get(i) < -100) {
                    requestWaterfall(i, false);
                }
            }
        } else if(level == -100 || level == 0) {
            // -100 竞价广告
            requestWaterfall(0, false);
        } else {
            // Indexes past the end of the list are skipped, so a required count larger than the
            // list simply starts every layer.
            for (int i = 0; i < getRequiredAdCount(); i++) {
                if (i < priorityLevels.size()) {
                    requestWaterfall(i, false);
                }
            }
        }
    }

    /**
     * An early success needs a full ordinary pool and completed bidding. In price mode with enough
     * ordinary ads, success is sent only in best-price mode; otherwise nothing is sent here.
     */
    private void updateAdNumber() {
        if(isOrdinaryPoolFull()){
            AdLogger.debug("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "Throw a successful callback_The number of advertisements in the advertisement pool is satisfied and directly returns...");
            if (isBiddingCompleted()) {
                if(waterfallConfig != null && waterfallConfig.isPriceMode() && (ordinaryPool.size() >= getRequiredCount())){
                    if (adFilter.isBestPriceMode()) {
                        AdLogger.info("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "price mode, best price ...Give a successful callback...");
                        notifySuccess();
                    }
                }else {
                    AdLogger.info("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "There are advertisements in the current advertisement pool and the return conditions of client bididing are met...Give a successful callback...");
                    notifySuccess();
                }
            }
        }
    }


    // 尝试加载并回调广告
    @Override
    public void tryEarlyCallback() {
        // Called at the end of fallbackToWaterfall, so ads already pooled can complete the load
        // without waiting for a new result.
        if (waterfallConfig != null && waterfallConfig.isWaterfallEnabled()) {
            updateAdNumber();
        }else {
            super.tryEarlyCallback();
        }
    }

    /**
     * Handles the failure of one slot. It records the failure and updates the tracker, then either
     * ends the load in success or error or starts the next P or ordinary layer.
     */
    public void onAdLoadFailed(AdError2 error, BidFailReason failReason) {
        // Without a handler the timers cannot be managed, and without failReason the slot cannot
        // be identified, so both cases do nothing at all.
        if (this.handler == null || failReason == null) {
            return;
        }
        // The slot's timeout task is cleared first, so the same slot does not also trigger a
        // timeout path.
        cancelTimeoutTask(failReason.getSlotId());
        onBiddingError(null, error);

        // 上报广告请求失败结果
        if (error != null) {
            // Only a non-null error is recorded. The layer bookkeeping below runs either way.
            String adTypeStr = AdTypeNames.resolveName(failReason.getAdnType(), failReason.getBidMethod());
            recordAdInfo(failReason.getSlotId(), failReason.getAdnName(), failReason.getPriorityLevel(), adTypeStr, error.code, error.message);
            AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "ad load fail..........." + "adnName:" + failReason.getAdnName() + " ,slotId:" + failReason.getSlotId()
                    + ",slotType:" + failReason.getSlotType() + ",loadSort:" + failReason.getLoadSort() + ",showSort:" + failReason.getShowSort() + " \uff0cadError:" + error.toString());
        }

        // An ordinary slot that server bidding already holds counts as filtered. This matches
        // onProfitLoaded, which moves such ads into filteredPool.
        if (failReason.getSlotType() == 0 && containsAd(failReason.getSlotId())) {
            return;
        }

        // Server-bidding slots are not counted as returned layer slots, but every failure is
        // tracked against its load sort.
        if (!failReason.isServerBidding()){
            adLoadTracker.markSlotReturned(failReason.getSlotId());
        }
        adLoadTracker.track(failReason.getLoadSort(), failReason.getSlotId());
        // The end of bidding or a slot timeout closes the bidding phase. checkLoadCompletion then
        // runs before the price-mode checks below.
        if (failReason.isBiddingEnd() || failReason.isSlotTimeout()) {
            // Bidding加载结束
            adLoadTracker.markBidFinished();
            checkLoadCompletion();
        }

        // 只展示单价最高的广告
        if (waterfallConfig != null && waterfallConfig.isPriceMode()) {
            boolean isCompleted = isBiddingCompleted();
            if (isCompleted && adFilter.isBestPriceMode()) {
                if (isServerBidding()) {
                    // Server-bidding success needs bidding finished and loadState 2 or 3. Here
                    // loadState 2 is the value this class sets once the server-bidding result has
                    // arrived.
                    boolean canShow = isServerBidding() && isBiddingFinished() && (loadState == 2 || loadState == 3);
                    if (canShow) {
                        AdLogger.debug("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "price mode ... waterfall best price");
                        notifySuccess();
                        return;
                    }
                } else {
                    AdLogger.debug("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "price mode ... waterfall best price");
                    notifySuccess();
                    return;
                }
            }
        }
        // A server-bidding failure always ends the load. The result is success when the pool is
        // full with no filtered-out ads, success when any ad is held, and error 20006 otherwise.
        if (failReason.isServerBidding()) {
            if (!adFilter.hasFilteredOut() && isOrdinaryPoolFull() && isBiddingCompleted()) {
                AdLogger.debug("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "severbidding ads have a return result and meet the advertisement pool in the advertisement pool when the clientBidding wait time ...");
                notifySuccess();
                return;
            }
            loadState = 2;
            if (hasAnyAds()) {
                notifySuccess();
                return;
            }
            onError(new AdError2(20006, AdError2.messageOf(20006)), null);
            return;
        }

        // Cancel and release are checked only after the bookkeeping above, so counters stay
        // consistent even when no further callbacks follow.
        if (canceled.get() || released.get()) {
            return;
        }

        // 是否有任一广告池中有广告
        boolean hasPooledAds = !((pLayerPool == null || pLayerPool.size() <= 0)
                && (ordinaryPool == null || ordinaryPool.size() <= 0)
                && (secondaryPool == null || secondaryPool.size() <= 0)
                && (filteredPool == null || filteredPool.size() <= 0));
        // With every pool empty, the error is raised only once no request is loading, all layers
        // are loaded and the slot has an ad unit key. Otherwise the code goes on to try the next
        // layer.
        if (!hasPooledAds) {
            if (!adLoadTracker.isLoading() && adLoadTracker.isAllLoaded()) {
                if (adSlot != null && !TextUtils.isEmpty(AdKeyUtils.buildKey(adSlot.getAdUnitId()))) {
                    onError(error, failReason);
                    return;
                }
            }
        } else if (!adLoadTracker.isLoading() && adLoadTracker.isAllLoaded() && isBiddingCompleted()) {
            AdLogger.info("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "all levels and all Waterfall have been completed directly ...");
            AdLogger.info("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "There are advertisements in the current advertisement pool and the return conditions of client bididing are met...Give a successful callback...");
            notifySuccess();
            return;
        }

        // Status is looked up by show sort, which is used here as the level value that layerStatus
        // is keyed by.
        Integer status = layerStatus.get(failReason.getShowSort());
        // A P layer already marked timed out (4) was moved past by its timeout handler, so a late
        // failure does not advance it a second time.
        if(failReason.getShowSort() < -100) {
            // P层
            if(status != null && status != 4){
                if (handler != null) {
                    // Removes the pending P-layer timeout for this level before moving on, so the
                    // timeout cannot start another next step.
                    handler.removeMessages(4, MessageKey.of(failReason.getShowSort()));
                }
                // 当前层未执行完成，记录执行过了，但执行失败
                layerStatus.put(failReason.getShowSort(), 3);
                // indexOfLevel returns the last index with this level, and the next P layer is
                // searched after that index.
                int tmpLoadSort = indexOfLevel(failReason.getShowSort());
                if (tmpLoadSort >= 0) {
                    AdLogger.warn("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "The current level is: " + failReason.getShowSort() + "The P layer request failed -----onAdFailed--\u300b Load the next layer -nextIdx= " + tmpLoadSort);
                    loadPendingLayer(tmpLoadSort, true);
                }
            }
        }
        else if (failReason.isNormalLayer() && status != null && status != 4) {
            // 普通层
            if (handler != null) {
                // Cancels this ordinary layer's timeout. The key matches the arg1 10003 messages
                // posted for that level.
                handler.removeMessages(1, MessageKey.of(failReason.getShowSort()));
            }
            // The next ordinary layer starts only when the filter is disabled, as in
            // dispatchLayer.
            if (!adFilter.isFilterEnabled()) {
                // 当前层未执行完成，记录执行过了，但执行失败
                layerStatus.put(failReason.getShowSort(), 3);
                int tmpLoadSort = indexOfLevel(failReason.getShowSort());
                if (tmpLoadSort >= 0) {
                    int nextLoadSort = findNextHigherPriorityIndex(tmpLoadSort);
                    if (nextLoadSort >= 0) {
                        AdLogger.warn("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "The current level is: " + failReason.getShowSort() + "The normal layer request failed -----onAdFailed--\u300b Load the next layer -nextIdx= " + nextLoadSort);
                        requestWaterfall(nextLoadSort, true);
                    }
                }
            }
        }
        // 最终失败处理逻辑
        if (adLoadTracker.isLoading() || !adLoadTracker.isAllLoaded()) {
            // Final error only when nothing is loading and every layer has been loaded.
            return;
        }
        // 还在竞价期间
        if (!isBiddingCompleted()) {
            // Waits for bidding to complete before reporting error 20005.
            return;
        }
        // Reached only when no earlier branch returned, that is, when no success condition was
        // met.
        AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "all ads have failed to load ....");
        onError(new AdError2(20005, AdError2.messageOf(20005)), failReason);
    }


    /**
     * Handles the timers posted by loadAdsForLoadSort and by the loader: 1 is an ordinary layer, 4
     * a P layer, 5 the bidding window, and 3 the whole load; 2, 6 and 10 are posted elsewhere.
     */
    public void handleTimeoutMessage2(Message msg) {
        switch (msg.what) {
            case 1: // 普通层超时
                // Only messages tagged 10003 carry a level in obj. Other what 1 messages are
                // ignored here.
                if (msg.arg1 == 10003) {
                    Integer level = (Integer) msg.obj;
                    int levelValue = level;
                    // Status 4 makes onAdLoadFailed skip this level later, so a late failure does
                    // not start another next layer.
                    layerStatus.put(level, 4);
                    // While server bidding is still running, the next ordinary layer is tried even
                    // if the pool already holds ads.
                    if (isServerBidding() && !isBiddingFinished()) {
                        StringBuilder builder = new StringBuilder();
                        LogHelper.appendTo(builder, slotId, "The current layer timeout .... Server Bidding's request has not returned, and continue to execute the next layer of ordinary layer (not necessarily executed) .... mttcommonadpoolist.size () =");
                        AdLogger.warn("PAGMediationSDK", builder.append(ordinaryPool.size()).toString());
                        if (!adFilter.isFilterEnabled()) {
                            int tmpLoadSort = indexOfLevel(levelValue);
                            if (tmpLoadSort >= 0) {
                                int nextLoadSort = findNextHigherPriorityIndex(tmpLoadSort);
                                if (nextLoadSort >= 0) {
                                    requestWaterfall(nextLoadSort, false);
                                }
                            }
                        }
                    } else if (!isOrdinaryPoolFull()) {
                        // The pool is not full yet, so the load goes on to the next pending
                        // ordinary layer when the filter allows it.
                        StringBuilder builder = new StringBuilder();
                        LogHelper.appendTo(builder, slotId, "The current layer timeout .... The ordinary advertising pool has no advertisement to try to execute the lower level (not necessarily executed) .... mttcommonadpoolist.size () =");
                        AdLogger.warn("PAGMediationSDK", builder.append(ordinaryPool.size()).toString());
                        if (!adFilter.isFilterEnabled()) {
                            int tmpLoadSort = indexOfLevel(levelValue);
                            if (tmpLoadSort >= 0) {
                                int nextLoadSort = findNextHigherPriorityIndex(tmpLoadSort);
                                if (nextLoadSort >= 0) {
                                    requestWaterfall(nextLoadSort, false);
                                }
                            }
                        }
                    } else {
                        // The pool is full, so no lower layer starts. Success follows the same
                        // price-mode rule as updateAdNumber.
                        StringBuilder builder = new StringBuilder();
                        LogHelper.appendTo(builder, slotId, "The current layer timeout .... The advertising pool already has an advertisement that does not execute the lower level .... mttcommonadpoolist.size () =");
                        AdLogger.warn("PAGMediationSDK", builder.append(ordinaryPool.size()).toString());
                        // A full pool with bidding still running sends nothing here; a later
                        // bidding callback or timer decides the result.
                        if (isBiddingCompleted()) {
                            if (waterfallConfig != null && waterfallConfig.isPriceMode() && (ordinaryPool.size() >= getRequiredCount())) {
                                if (adFilter.isBestPriceMode()) {
                                    AdLogger.info("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "price mode, best price REQUEST_TIME_OUT_LEVEL  ...Give a successful callback...");
                                    notifySuccess();
                                }
                            } else {
                                StringBuilder builder1 = new StringBuilder();
                                LogHelper.appendTo(builder1, slotId, "The current layer timeout .... Advertising pools have not executed the lower level and meet the return conditions of client bidding .... mttComMonpoolist.size () =");
                                AdLogger.warn("PAGMediationSDK", builder1.append(ordinaryPool.size()).toString());
                                notifySuccess();
                            }
                        }
                    }
                }
                break;
            case 2:
                // Delegated to onLayerTimeout.
                onLayerTimeout();
                break;
            case 3: // 整体超时
                // Delegated to onTotalTimeout, which loadAdsForLoadSort re-arms whenever
                // batchTimeout is not 0.
                onTotalTimeout();
                break;
            case 4: { // P层超时
                    Integer level = (Integer) msg.obj;
                    int levelValue = level;
                    Integer status = layerStatus.get(level);
                    // Only a started level becomes timed out. A level already marked failed keeps
                    // status 3.
                    if(status != null && status == 1){
                        // 当前层级还没执行完, 标记为超时
                        layerStatus.put(level, 4);
                    }

                    // When the P pool is not full, the next P layer or the next block is tried
                    // through loadPendingLayer. When it is full, the timeout itself ends the load
                    // in success.
                    if (!isPLayerPoolFull()) {
                        StringBuilder builder = new StringBuilder();
                        LogHelper.appendTo(builder, slotId, "The current layer timed out...the P-layer advertising pool has no advertisements or the number is not up to the standard, try to execute the lower layer (not necessarily executed)....mTTPAdPoolList.size()=");
                        AdLogger.warn("PAGMediationSDK", builder.append(pLayerPool.size()).toString());
                        int tmpLoadSort = indexOfLevel(levelValue);
                        if (tmpLoadSort >= 0) {
                            // 加载下一层级广告
                            loadPendingLayer(tmpLoadSort, false);
                        }
                    } else {
                        StringBuilder builder = new StringBuilder();
                        LogHelper.appendTo(builder, slotId, "The current layer timed out...the advertisement pool already has a P-type advertisement and does not execute the lower layer...mTTPAdPoolList.size()=");
                        AdLogger.warn("PAGMediationSDK", builder.append(pLayerPool.size()).toString());
                        notifySuccess();
                    }
                }
                break;
            case 5: // 竞价层级超时
                // biddingDone is set before any check, so the bidding window counts as closed even
                // when this message then breaks out early.
                biddingDone.set(true);
                // The rest only runs once server bidding has finished. Without server bidding, the
                // flag above is the only effect.
                if (!isServerBidding() || !isBiddingFinished()) {
                    break;
                }
                // A full ordinary pool may allow success under the price-mode rule. The check
                // below can also send success when every layer is done.
                if (isOrdinaryPoolFull()) {
                    if(waterfallConfig != null && waterfallConfig.isPriceMode() && (ordinaryPool.size() >= getRequiredCount())){
                        if (adFilter.isBestPriceMode()) {
                            AdLogger.info("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "REQUEST_TIME_OUT_LEVEL_CLENT price mode, best price ...Give a successful callback...");
                            notifySuccess();
                        }
                    }else {
                        AdLogger.debug("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "severbidding advertisement successfully returned and reached clientBidding, the number of advertisements in the advertisement pool is satisfied ... directly ...");
                        notifySuccess();
                    }
                }

                // When every layer is loaded and nothing is loading, the load ends here with
                // success if any pool has an ad and error 20005 otherwise.
                if (!adLoadTracker.isLoading() && adLoadTracker.isAllLoaded()) {
                    LogHelper.log(slotId, "all ads have been loaded ..." , "PAGMediationSDK", new StringBuilder());
                    boolean isAnyAd = !((pLayerPool == null || pLayerPool.size() <= 0)
                            && (ordinaryPool == null || ordinaryPool.size() <= 0)
                            && (secondaryPool == null || secondaryPool.size() <= 0)
                            && (filteredPool == null || filteredPool.size() <= 0));
                    if (!isAnyAd) {
                        onError(new AdError2(20005, AdError2.messageOf(20005)), null);
                        return;
                    }
                    AdLogger.debug("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "severbidding advertisement returns and reaches clientBidding, all the advertisements have returned results ... directly ...");
                    notifySuccess();
                }
                break;
            case 6:
                // what 6 keeps the parent's handling even in waterfall mode.
                super.handleTimeoutMessage(msg);
                break;
            case 10:
                // Marks server bidding as returned, as onProfitLoaded does, and ends the load on
                // whatever ads are held.
                loadState = 2;
                if (hasAnyAds()) {
                    notifySuccess();
                } else {
                    onError(new AdError2(20006, AdError2.messageOf(20006)), null);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Handles ads returned by one slot: it records them, caches them, filters ordinary ads that
     * server bidding already holds, and then checks the success conditions in order.
     */
    public void onProfitLoaded(List<LoadedAd> ads, BidFailReason failReason) {
        if (this.handler == null || failReason == null) {
            return;
        }
        // Clears the slot's timeout first, so a timer cannot run for a slot that has already
        // answered.
        cancelTimeoutTask(failReason.getSlotId());
        // 上报广告请求成功结果
        String adTypeStr = AdTypeNames.resolveName(failReason.getAdnType(), failReason.getBidMethod());
        recordAdInfo(failReason.getSlotId(), failReason.getAdnName(), failReason.getPriorityLevel(), adTypeStr, 0, "Profit Load");

        // The ads are cached before the filter check, so ads that are filtered out are still
        // cached.
        cacheAds(ads, failReason);

        // 普通层返回的广告被Server Bidding过滤时，放入过滤池
        if (failReason.getSlotType() == 0 && !CollectionUtils.isEmpty(ads)) {
            // Only the first ad's app id is checked, and every ad in the list follows its result.
            String adnAppId = ads.get(0).getAdnAppId();
            if (containsAd(adnAppId)) {
                filteredPool.addAll(ads);
                // Status 3 keyed by sort weight marks the ordinary layer as finished. This is the
                // same field the failure path reads as show sort.
                layerStatus.put(ads.get(0).getSortWeight(), 3);
                AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "returned ordinary advertisements were filtered by Server Bidding ... Slotid:" + adnAppId);
                return;
            }
        }

        if (!failReason.isServerBidding()) {
            adLoadTracker.markSlotReturned(failReason.getSlotId());
        }

        // The bidding result is reported before handleLoadedAds and reportAdLoadSuccess run.
        if (isBiddingResultNeeded()){
            onBiddingResult(ads, failReason);
        }
        handleLoadedAds(ads);

        reportAdLoadSuccess(ads);

        // A server-bidding result always ends the load in success at once and sets loadState to 2,
        // which the success checks elsewhere test for.
        if (failReason.isServerBidding()) {
            loadState = 2;
            notifySuccess();
            return;
        }

        if (canceled.get() || released.get()) {
            return;
        }

        // Once a bidding-winner ad fills the P pool, the level is marked 2 and the load completes.
        if(!CollectionUtils.isEmpty(ads) && ads.get(0).isBiddingWinner() && isPLayerPoolFull()){
            AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "P layer advertisement has successfully returned to loadsort:" + ads.get(0).getEcpmLevel() + ", showsort:" +ads.get(0).getSortWeight());
            layerStatus.put(ads.get(0).getSortWeight(), 2);
            notifySuccess();
            return;
        }

        // 没有竞价，或者Server Bidding已经结束时，才检查普通层的返回条件
        boolean isCanShow = true;
        // With any bidding configured, ordinary results may only end the load after server bidding
        // has finished. With no bidding, isCanShow stays true.
        if (isServerBidding() || isClientBidding()) {
            isCanShow = isServerBidding() && isBiddingFinished() && (loadState == 2 || loadState == 3);
        }
        if (isCanShow && !CollectionUtils.isEmpty(ads) && isOrdinaryPoolFull()) {
            boolean isBestPrice = waterfallConfig != null && waterfallConfig.isPriceMode() && adFilter.isBestPriceMode();
            // Best-price mode, or an unfiltered pool whose first ad has no bid type, makes this
            // return. It calls notifySuccess only when bidding is completed.
            if (isBestPrice || (!adFilter.hasFilteredOut() && ads.get(0).isBidNoneType())) {
                AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "Normal layer advertisement has successfully returned loadSort:" + ads.get(0).getEcpmLevel() + " ,showSort:" +ads.get(0).getSortWeight());
                if(isBiddingCompleted()){
                    AdLogger.error("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "Satisfies the return conditions of the advertisement...return directly...");
                    notifySuccess();
                }
                return;
            }
        }

        if (failReason.isServerBidding() && !adFilter.hasFilteredOut() && isOrdinaryPoolFull() && isBiddingCompleted()) {
            AdLogger.debug("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "severbidding ads return the result and meet the clientBidding waiting time, there is an advertisement in the advertisement pool directly ...");
            notifySuccess();
            return;
        }
        // A fallback: when every layer has been loaded and bidding is completed, success is sent
        // even if the pool is not full.
        if (adLoadTracker.isAllLoaded() && isBiddingCompleted()) {
            // 所有层级都已经加载完成
            AdLogger.info("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "all levels and all Waterfall have been completed directly ...");
            notifySuccess();
        }
    }

    // 从index之后查找尚未执行的普通层（层级大于0）
    public int findNextHigherPriorityIndex(int index) {
        // Scans the indexes after index and skips those past the end. It returns the first
        // positive level still pending, or -1. For example, levels [-200, 0, 5, 7] with 5 failed
        // and 7 pending, starting at 1, give 3.
        for(int i = 0; i < priorityLevels.size(); i++){
            int nextNext = index + i + 1;
            if (nextNext >= priorityLevels.size()) {
                continue;
            }
            int level = priorityLevels.get(nextNext);
            Integer status = layerStatus.get(priorityLevels.get(nextNext));
            if(level > 0 && status != null && status == 0){
                return nextNext;
            }
        }
        return -1;
    }

    // 从idx之后查找尚未执行的P层（层级小于-100）
    public int findNextLowerPriorityIndex(int idx) {
        // Same scan as findNextHigherPriorityIndex, but it matches pending P levels (below -100)
        // only.
        for(int i = 0; i < priorityLevels.size(); i++){
            int nextIdx = idx + i + 1;
            if (nextIdx >= priorityLevels.size()) {
                continue;
            }
            int level = priorityLevels.get(nextIdx);
            Integer status = layerStatus.get(priorityLevels.get(nextIdx));
            if(level < -100 && (status != null && status == 0)){
                return nextIdx;
            }
        }
        return -1;
    }

    /**
     * Returns the first index after idx whose level is pending, whatever its kind, or -1. A level
     * with no status entry is never picked.
     */
    public int findNextPendingIndex(int idx) {
        for(int i = 0; i < priorityLevels.size(); i++){
            int nextIdx = idx + i + 1;
            if (nextIdx >= priorityLevels.size()) {
                continue;
            }
            int level = priorityLevels.get(nextIdx);
            Integer status = layerStatus.get(priorityLevels.get(nextIdx));
            if(status != null && status == 0){
                return nextIdx;
            }
        }
        return -1;
    }

    // 所有P层是否都已经不在待执行或执行中
    public boolean reportCacheResult() {
        // Returns true when no P level is pending or started. This includes the case of no P
        // levels at all, or levels with no status entry.
        for(int i = 0; i< priorityLevels.size(); i++){
            int level = priorityLevels.get(i);
            if(level < -100){
                Integer status = layerStatus.get(priorityLevels.get(i));
                if(status != null && (status == 0 || status == 1)){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Starts every item of one level and arms its timers. It returns true if at least one item
     * passes checkAdValid, and false for a missing or empty level.
     */
    public boolean loadAdsForLoadSort(int loadSort) {
        if (levelAds == null) {
            return false;
        }
        List<AdItem> adItems = levelAds.get(loadSort);
        if (adItems == null || adItems.size() == 0) {
            return false;
        }

        // 加载广告
        AdLogger.debug("PAGMediationSDK", SdkKeyBuilder.buildKey(slotId) + "loadAdByLoadSort start... Execute the current loading level: loadSort:" + loadSort + "  waterFallConfig.size:" + adItems.size());
        // Only the first item's level type decides the layer kind for the whole level: 100 P, 1 or
        // 3 the bidding window, 2 no per-layer timer, and 0 ordinary.
        boolean isPsdk = (adItems.get(0) != null && adItems.get(0).getLevelType() == 100);
        boolean isTimeOut = adItems.get(0) != null && (adItems.get(0).getLevelType() == 1 ||
                adItems.get(0).getLevelType() == 3);

        boolean isCbk = (adItems.get(0) != null && adItems.get(0).getLevelType() == 2);
        boolean isClienTBidding = adItems.get(0) != null && adItems.get(0).getLevelType() == 0;

        if(isTimeOut){
            // The expected count is set only for bidding-window layers, and it uses the full item
            // count.
            adLoadTracker.setExpectedCount(adItems.size());
        }

        adLoadTracker.setLayerAdCount(loadSort, adItems.size());

        // 请求超时的统一处理
        Message msg = Message.obtain();
        // The message layout must match handleTimeoutMessage2: a P timer carries the level as obj,
        // and an ordinary timer adds arg1 10003.
        if(isPsdk){
            msg.what = 4;
            msg.obj = MessageKey.of(loadSort);
        }else if (isTimeOut) {
            msg.what = 5;
        } else if (isClienTBidding) {
            msg.what = 1;
            msg.arg1 = 10003;
            msg.obj = MessageKey.of(loadSort);
        }

        // Bidding-window layers wait priorityTimeout, and all others wait defaultTimeout.
        long timeOut = isTimeOut ? priorityTimeout : defaultTimeout;
        // The earlier timer for the same kind and level is removed before posting, so reloading a
        // level restarts its countdown instead of stacking timers.
        if (!isCbk && handler != null) {
            if(msg.what == 4){
                handler.removeMessages(4, MessageKey.of(loadSort));
            }else if(msg.arg1 == 10003){
                handler.removeMessages(1, MessageKey.of(loadSort));
            }else {
                handler.removeMessages(1);
            }
            handler.sendMessageDelayed(msg, timeOut);
        }

        // The total timeout restarts every time a level loads. With batchTimeout set to 0, no
        // total timer is posted from here.
        if (batchTimeout != 0 && handler != null) {
            handler.removeMessages(3);
            handler.sendEmptyMessageDelayed(3, batchTimeout);
        }


        boolean result = false;
        // Every item is tried, and an exception from one item skips only that item. The result
        // stays false only if no item passes.
        for (int i = 0; i < adItems.size(); i++) {
            try {
                AdItem adItem = adItems.get(i);
                if(checkAdValid(adItem, adItems.size())){
                    result = true;
                }
            } catch (Exception e) {
            }
        }

        return result;
    }

    /**
     * After the parent adds items, any new level gets the pending status 0. Levels that already
     * have a status keep it.
     */
    @Override
    public void addWaterfallItem() {
        super.addWaterfallItem();

        // 为还没有状态的层级设置初始状态0
        if (priorityLevels.size() > layerStatus.size()) {
            for (Integer level : priorityLevels) {
                if (!layerStatus.containsKey(level)) {
                    layerStatus.put(level, 0);
                }
            }
        }
    }


    /**
     * Unlike loadFirstLayer, this keeps the existing layer statuses and resets only pLayerRunning.
     * It restarts from the first layers and then tries an early callback.
     */
    @Override
    @JProtect
    public void fallbackToWaterfall() {
        if (waterfallConfig != null && waterfallConfig.isWaterfallEnabled()) {
            pLayerRunning = false;
            // 1. 开始加载首批层级
            scheduleCacheCheck();
            // 2. 尝试加载并回调广告
            tryEarlyCallback();
        }else {
            super.fallbackToWaterfall();
        }

    }

    /**
     * Resets every level to pending before the first layers start, so the findNext helpers see a
     * fresh waterfall.
     */
    @Override
    public void loadFirstLayer() {
        if (waterfallConfig != null && waterfallConfig.isWaterfallEnabled()) {
            // 1. 刷新层级状态
            resetLayerStatus();
            // 2. 开始加载首批层级
            scheduleCacheCheck();
        } else {
            super.loadFirstLayer();
        }
    }

    /**
     * executeLayer calls this, so in waterfall mode layer loading always goes through
     * loadAdsForLoadSort and its timers.
     */
    @Override
    @JProtect
    public boolean loadAdByLoadSort(int loadSort) {
        if (waterfallConfig != null && waterfallConfig.isWaterfallEnabled()) {
            return loadAdsForLoadSort(loadSort);
        }
        return super.loadAdByLoadSort(loadSort);
    }
}
