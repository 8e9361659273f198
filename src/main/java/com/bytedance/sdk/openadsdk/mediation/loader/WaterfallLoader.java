/*
 * Requests ad items one after another in list order, with up to maxRequests running at the start,
 * and stops at the first fill. Each request arms a timeout on the shared handler. A failure or
 * timeout advances currentIndex and starts the next item, while a fill marks the item and calls
 * onLoadFinished. Status and index changes are posted to the handler, and requests themselves are
 * started from ThreadManager tasks. A bid price given to onPriceReceived cuts the list at the
 * first item priced below it, and can end the load when no item before that point is still
 * pending.
 */
package com.bytedance.sdk.openadsdk.mediation.loader;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.mediation.common.AdError;
import com.bytedance.sdk.openadsdk.mediation.loader.base.BaseAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.loader.base.RequestCallback;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.Logger;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.core.model.LoadParams;
import com.bytedance.sdk.openadsdk.mediation.core.model.SlotContext;
import com.bytedance.sdk.openadsdk.mediation.core.thread.ThreadManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WaterfallLoader extends BaseLoader implements LoadTask{
    protected List<WaterfallItem> items;
    /**
     * 最后一个已发起请求的下标
     */
    protected int currentIndex;

    /**
     * Number of leading items that may be requested; set to the item count in init and lowered by
     * a bid price.
     */
    protected int loadCount;

    protected Handler handler;
    private int maxRequests;
    private long timeoutMs;

    private BigDecimal bestPrice ;
    /**
     * Set once an item fills; loadIndex then starts no further requests.
     */
    protected boolean filled;

    /**
     * status: 0 未出结果，1 填充，2 失败，4 被竞价价格淘汰
     */
    public static class WaterfallItem{
        public BigDecimal price;
        public int status = 0;


        /**
         * Parses with Double.parseDouble, so a null or non-numeric price throws and stops init.
         */
        public WaterfallItem(String price){
            this.price = BigDecimal.valueOf(Double.parseDouble(price));
        }

        public void setStatus(int status){
            this.status = status;
        }

    }

    @Override
    public void cancel() {
        // Drops every pending callback on the handler, including armed timeouts and queued result
        // handling.
        handler.removeCallbacksAndMessages(null);
    }

    public WaterfallLoader(SlotContext context, BaseAdapterLoader<?> requester, LoadQueue queue,
            LoadParams loadParams, LoadDispatcher.Callback callback) {
        super(context, requester, queue, loadParams, callback);
    }

    @Override
    public void start() {
        Logger.debug(TAG, context.getSlotId(), "wf start request");
        // init takes the handler from ThreadManager; without one the load ends at once as no fill.
        if (handler == null) {
            Logger.debug(TAG,context.getSlotId(), "wf thread error callback");
            resultStatus = RESULT_NO_FILL;
            callback.onLoadFinished();
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                // 广告列表为空结束加载
                if (adList == null || adList.isEmpty() ) {
                    resultStatus = RESULT_NO_FILL;
                    callback.onLoadFinished();
                    Logger.debug(TAG,context.getSlotId(), "wf empty callback");
                    return;
                }
                // Example: with maxRequests 2 and 5 items, indices 0 and 1 start together and
                // currentIndex becomes 1, so the next failure or timeout starts index 2.
                int count = Math.min(maxRequests,loadCount);
                currentIndex = count -1;
                    for (int i = 0; i <= currentIndex; i++) {
                        loadIndex(i);
                }

            }
        });

    }

    @Override
    public void init(LoadParams loadParams) {
        adList = loadParams.getWaterfallItems();
        handler = ThreadManager.getHandler();
        maxRequests = loadParams.getMaxRequests();
        timeoutMs = loadParams.getTimeoutMs();
        items = new ArrayList<>();
        if (adList != null) {
            for (AdItem item : adList) {
                items.add(new WaterfallItem(item.getPrice()));
                }
            // loadCount stays 0 when adList is null.
            loadCount = items.size();
            }
    }

    @Override
    public void onPriceReceived(final String price){
        if(hasResult()){
            return;
        }
        if(handler == null){
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(hasResult()){
                    return;
                }
                boolean isBreak = false;
                // The scan stops at the first item priced below the bid, which becomes the new
                // loadCount; isBreak records whether any item before it is still waiting for an
                // answer.
                bestPrice = new BigDecimal(price);
                for(int i = 0 ; i < items.size() ; i++){
                    WaterfallItem item = items.get(i);
                    if(item.price.compareTo(bestPrice) < 0 ){
                        loadCount = i;
                        break;
                    }
                    if(item.status == 0){
                        isBreak = true;
                        }
                }
                for(int i = loadCount ; i < items.size() ; i++){
                    items.get(i).setStatus(4);
                }

                // Example: prices 5, 3, 1 and a bid of 2 give loadCount 2 and status 4 for index
                // 2. If items 0 and 1 have both failed, none is pending and the load ends as no
                // fill.
                if(!isBreak){
                    Logger.debug(TAG,context.getSlotId()
                            ,"sb break wf");
                    resultStatus = RESULT_NO_FILL;
                    callback.onLoadFinished();
                }
            }
        });
    }

    public void loadIndex(final int index) {
        // Any index past the cut, past the list, or after a result stops here; checkAllFailed then
        // decides whether every allowed item has answered.
        if (index >= loadCount || index >= adList.size() || hasResult()
                || filled) {
            checkAllFailed();
            Logger.debug(TAG, context.getSlotId(), "wf break");
            return;
        }

        final AdItem item = adList.get(index);

        // 加载单个广告可能耗时
        ThreadManager.schedule(new NamedRunnable("pagm_wf_adn_load") {
            @Override
            public void run() {
                final Runnable timeout = new Runnable() {
                    @Override
                    public void run() {
                        // On timeout the next item starts without cancelling this request, so a
                        // late answer still goes through onLoadResult.
                        loadIndex(++currentIndex);
                    }
                };
                Logger.debug(TAG, context.getSlotId(), item.getId(), "wf start request real");
                final AdRequest adRequest = new AdRequest(context, item);
                // The timeout is armed before loadAd, so an answer that arrives at once can still
                // remove it.
                handler.postDelayed(timeout,timeoutMs);
                requester.loadAd(adRequest, new RequestCallback() {
                    @Override
                    public void onSuccess(@NonNull AdResult result) {
                        Logger.debug(TAG,
                                context.getSlotId(), item.getId(), "wf fill, now wf callback");
                        handler.removeCallbacks(timeout);
                        queue.add(result);
                        onLoadResult(true, index);
                    }

                    @Override
                    public void onError(@NonNull AdError error) {
                        Logger.debug(TAG, context.getSlotId(), item.getId(),
                                "wf fill fail code:", error.code, "msg:", error.msg);
                        handler.removeCallbacks(timeout);
                        onLoadResult(false, index);
                    }
                });
            }
        });
    }

    /**
     * hasNext is true for a fill and false for a failure. Both paths run on the handler, so item
     * status and currentIndex change on one thread.
     */
    public void onLoadResult(boolean hasNext,final int index) {
        if (hasNext) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (index < items.size()) {
                        WaterfallItem item = items.get(index);
                        // The result was already queued in the callback, but an item cut by the
                        // bid does not end the load.
                        if(item.status == 4){// 已被竞价价格淘汰
                            return;
                        }
                        item.setStatus(1);
                        filled = true;
                        resultStatus = RESULT_SUCCESS;
                        callback.onLoadFinished();
                    }
                }
            });
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (index < items.size()) {
                    items.get(index).setStatus(2);
                }
                loadIndex(++currentIndex);
            }
        });

    }

    public void checkAllFailed(){
        if(hasResult()){
            return;
        }
        // Returns while any allowed item still has status 0, since its answer is still to come;
        // items cut by the bid lie outside loadCount and are not checked.
        for (int i = 0 ; i < loadCount ; i++){
            if(items.get(i).status == 0){
                return;
            }
        }
        Logger.debug(TAG,context.getSlotId(), "wf all failed");
        resultStatus = RESULT_NO_FILL;
        callback.onLoadFinished();
    }

}
