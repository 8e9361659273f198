/*
 * Loads every listed ad item and every AdLoader at the same time and reports completion once all
 * of them have answered. pendingCount holds how many answers are still owed: one per item, one per
 * loader, and one more for each item a loader reports through onItem. Each answer goes through the
 * synchronized onLoaderDone, which queues any result into the shared LoadQueue and calls
 * onLoadFinished when the count reaches zero. Items reported by loaders are flagged as loading in
 * CacheManager while their request runs.
 */
package com.bytedance.sdk.openadsdk.mediation.loader;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.mediation.common.AdError;
import com.bytedance.sdk.openadsdk.mediation.core.cache.CacheManager;
import com.bytedance.sdk.openadsdk.mediation.loader.base.BaseAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.loader.base.RequestCallback;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.Logger;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdLoader;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.core.model.LoadParams;
import com.bytedance.sdk.openadsdk.mediation.core.model.SlotContext;
import com.bytedance.sdk.openadsdk.mediation.core.thread.ThreadManager;

import java.util.List;

public class CallbackLoader extends BaseLoader {

    /**
     * Answers still outstanding; after its first assignment in start it is only changed while
     * holding this instance's lock.
     */
    int pendingCount;

    private List<AdLoader> loaders;

    public CallbackLoader(SlotContext context, BaseAdapterLoader<?> requester, LoadQueue queue,
            LoadParams loadParams,LoadDispatcher.Callback callback) {
        super(context, requester, queue, loadParams, callback);
    }

    @Override
    public void init(LoadParams params) {
        adList = params.getItems();
        loaders = params.getLoaders();
    }

    public void start() {
        Logger.debug(TAG, "cb start request");
        ThreadManager.submit(new NamedRunnable("pgm_client_load") {
            @Override
            public void run() {
                // With nothing to load, the load finishes at once; resultStatus stays 0, so
                // hasResult is false.
                if ((adList == null || adList.isEmpty())
                        && (loaders == null || loaders.isEmpty())) {
                    // 广告列表为空通知结束
                    callback.onLoadFinished();
                    return;
                }
                int count = adList == null ? 0 : adList.size();
                // The count is set before any request starts, so an early answer cannot bring it
                // to zero while others are still being launched; for example, 3 items and 2
                // loaders give 5.
                pendingCount = (loaders == null ? 0 : loaders.size()) + count;
                for (int i = 0; i < count; i++) {
                    AdItem item = adList.get(i);
                    Logger.debug(TAG, item.getId(), "cb start request inner");
                    loadItem(item);
                }
                loadAll();
            }
        });
    }


    /**
     * 加载单个广告，可能耗时被置于子线程
     */
    private void loadItem(AdItem item) {
        ThreadManager.execute(new NamedRunnable("pgm_client_load") {
            @Override
            public void run() {
                Logger.debug(TAG, item.getId(), "cb start request real");
                AdRequest adRequest = new AdRequest(context, item);
                requester.loadAd(adRequest, new RequestCallback() {
                    @Override
                    public void onSuccess(@NonNull AdResult result) {
                        Logger.debug(TAG, item.getId(), "cb fill" );
                        onLoaderDone(true,result);
                    }

                    @Override
                    public void onError(@NonNull AdError error) {
                        Logger.debug(TAG, item.getId(), "cb fill fail code:", error.code
                                , "msg:", error.msg);
                        onLoaderDone(false,null);
                    }
                });
            }
        });
    }

    /**
     * 加载单个冷热广告，可能耗时被置于子线程
     */
    private void loadItemWithLock(AdItem item,boolean isHot) {
        // The loading flag is set on the caller's thread before the request is queued. Both
        // callbacks clear it under CacheManager.lock before the answer is counted, and the request
        // mode is 1 when isHot is true and 2 otherwise.
        CacheManager.setLoading(item.getId(), true);
        ThreadManager.execute(new NamedRunnable("pgm_client_load") {
            @Override
            public void run() {
                Logger.debug(TAG, item.getId(), "cb start request real");
                AdRequest adRequest = new AdRequest(context, item).withMode(isHot?1:2);
                requester.loadAd(adRequest, new RequestCallback() {
                    @Override
                    public void onSuccess(@NonNull AdResult result) {
                        synchronized (CacheManager.lock) {
                            CacheManager.setLoading(item.getId(), false);
                        }
                        Logger.debug(TAG, item.getId(), "cb fill" );
                        onLoaderDone(true,result);
                    }

                    @Override
                    public void onError(@NonNull AdError error) {
                        synchronized (CacheManager.lock) {
                            CacheManager.setLoading(item.getId(), false);
                        }
                        Logger.debug(TAG, item.getId(), "cb fill fail code:", error.code
                                , "msg:", error.msg);
                        onLoaderDone(false,null);
                    }
                });
            }
        });
    }

    /**
     * Synchronized so that the decrement and zero check of concurrent answers act as one step.
     * When the last answer arrives, the status becomes RESULT_NO_FILL only if no success was ever
     * seen. Example: with 2 items and 1 loader, two failed items and then onFinish take the count
     * 3, 2, 1, 0 with no success, so the status ends as RESULT_NO_FILL.
     */
    private synchronized void onLoaderDone(boolean hasResult,AdResult result){
        if(hasResult){
            resultStatus = RESULT_SUCCESS;
            queue.add(result);
        }
        // A loader counts once, through onFinish; items reported through onItem are added to
        // pendingCount when they are reported.
        pendingCount--;
        if (pendingCount == 0) {
            if (!hasResult &&  resultStatus != RESULT_SUCCESS) {
                resultStatus = RESULT_NO_FILL;
            }
            Logger.debug(TAG, "cb all has result, cb finish");
            callback.onLoadFinished();
        }
    }


    private void loadAll() {
        // Null loaders add nothing, and pendingCount then covers the items alone.
        if(loaders == null){
            return;
        }
        for (AdLoader loader : loaders) {
            loader.load(context, new AdLoader.LoaderCallback() {
                @Override
                public void onSuccess(AdResult result) {
                    synchronized (CallbackLoader.this) {
                        resultStatus = RESULT_SUCCESS;
                        queue.add(result);
                    }
                }

                @Override
                public void onItem(AdItem item, boolean isHot) {
                    synchronized (CallbackLoader.this) {
                        // Incremented before the request starts, so the item's later decrement in
                        // onLoaderDone is matched by this entry.
                        pendingCount++;
                    }
                    loadItemWithLock(item,isHot);
                }

                @Override
                public void onFinish() {
                    onLoaderDone(false, null);
                }
            });
        }
    }
}
