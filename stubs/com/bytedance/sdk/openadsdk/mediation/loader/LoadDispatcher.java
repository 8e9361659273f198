// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one slot load with the slot loaders: the bidding sources all at once (CallbackLoader) and
// the waterfall tiers by price (WaterfallLoader), both into one queue. The best bid cuts off the tiers priced
// below it; once both are done the best valid ad is the result, or the load reports no fill (20005).
package com.bytedance.sdk.openadsdk.mediation.loader;

import com.bytedance.sdk.openadsdk.mediation.bridge.util.AdapterFactory;
import com.bytedance.sdk.openadsdk.mediation.common.AdError;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.core.model.LoadParams;
import com.bytedance.sdk.openadsdk.mediation.core.model.SlotContext;
import com.bytedance.sdk.openadsdk.mediation.loader.base.BaseAdapterLoader;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class LoadDispatcher {
    private final SlotContext slotContext;
    private final LoadParams loadParams;
    private final LoadQueue queue;

    public LoadDispatcher(SlotContext slotContext, LoadParams loadParams) {
        this.slotContext = slotContext;
        this.loadParams = loadParams;
        this.queue = new LoadQueue(slotContext);
    }

    public void dispatch(final Listener listener) {
        BaseAdapterLoader<?> requester = AdapterFactory.createAdapter(this.slotContext.getAdType());
        if (requester == null) {
            listener.onFailed(new AdError(40031, AdError.messageOf(40031)));
            return;
        }
        final AtomicInteger running = new AtomicInteger(2);
        final Runnable finishOne = () -> {
            if (running.decrementAndGet() == 0) {
                if (this.queue.hasValidAd()) {
                    listener.onLoaded(this.queue.peek());
                } else {
                    listener.onFailed(new AdError(20005, AdError.messageOf(20005)));
                }
            }
        };
        final WaterfallLoader waterfall = new WaterfallLoader(this.slotContext, requester, this.queue, this.loadParams,
                once(finishOne));
        CallbackLoader bidding = new CallbackLoader(this.slotContext, requester, this.queue, this.loadParams, once(() -> {
            AdResult best = this.queue.peek();
            if (best != null) {
                waterfall.onPriceReceived(String.valueOf(best.getCpm()));
            }
            finishOne.run();
        }));
        waterfall.start();
        bidding.start();
    }

    private static Callback once(Runnable runnable) {
        AtomicBoolean done = new AtomicBoolean();
        return () -> {
            if (done.compareAndSet(false, true)) {
                runnable.run();
            }
        };
    }

    /** Told when one slot loader is done. */
    public interface Callback {
        void onLoadFinished();
    }

    /** How the slot load ended. */
    public interface Listener {
        void onLoaded(AdResult result);

        void onFailed(AdError error);
    }
}
