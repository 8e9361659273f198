// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the part of the host SDK that
// loads this mediation layer: one layered load of a slot (waterfall.WaterfallLoader): each source of a level is
// requested through its network's adapter (bridge.util.AdapterFactory, loader.base.BaseAdapterLoader) on the
// loader's own thread, and its outcome comes back there; the load ends with the pooled ads, or with an error.
package com.bytedance.sdk.openadsdk.mediation.host;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.ad.LoadedAd;
import com.bytedance.sdk.openadsdk.mediation.api.AdSession;
import com.bytedance.sdk.openadsdk.mediation.api.MediationError;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.AdapterFactory;
import com.bytedance.sdk.openadsdk.mediation.common.AdError;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdController;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.core.model.SlotContext;
import com.bytedance.sdk.openadsdk.mediation.error.AdError2;
import com.bytedance.sdk.openadsdk.mediation.loader.base.BaseAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.loader.base.RequestCallback;
import com.bytedance.sdk.openadsdk.mediation.waterfall.WaterfallLoader;
import com.bytedance.sdk.openadsdk.mediation.waterfall.model.BidFailReason;

import java.util.Collections;
import java.util.List;

public class LayeredSlotLoad extends WaterfallLoader {
    private final Listener listener;
    private final SlotContext slotContext;

    public LayeredSlotLoad(Context context, AdSession session, AdController config, Listener listener) {
        super(context, session.getAdUnitId());
        this.listener = listener;
        this.adSlot = session;
        this.waterfallConfig = config;
        this.defaultTimeout = config.getLayerTimeout();
        this.priorityTimeout = config.getLayerTimeout();
        this.batchTimeout = config.getTotalTimeout();
        for (AdItem item : config.getAdItems()) {
            int type = item.getBiddingType();
            this.serverBiddingEnabled |= type == 2;
            this.clientBiddingEnabled |= type == 1 || type == 3;
        }
        this.slotContext = new SlotContext(session.getAdUnitId(), session.getAdType(), config, session.getWidth(),
                session.getHeight());
    }

    /** Starts the load on the loader's thread. */
    public void start() {
        this.handler.post(this::loadNextAd);
    }

    @Override
    public void loadNextAd() {
        addWaterfallItem();
        if (this.priorityLevels.isEmpty()) {
            onError(new AdError2(20005, AdError2.messageOf(20005)), (BidFailReason) null);
            return;
        }
        loadFirstLayer();
    }

    /** Requests one source, unless it is disabled or its ad type has no loader. */
    @Override
    public boolean checkAdValid(final AdItem item, int layerSize) {
        final BaseAdapterLoader<?> requester = AdapterFactory.createAdapter(this.slotContext.getAdType());
        if (item == null || item.isDisabled() || requester == null) {
            // A source that is not requested counts as come back, so that its level can end.
            if (item != null) {
                this.adLoadTracker.markSlotReturned(item.getAdnSlotId());
            }
            return false;
        }
        final BidFailReason reason = new BidFailReason(item, false, false);
        this.handler.post(() -> requester.loadAd(new AdRequest(this.slotContext, item).withContext(this.context), new RequestCallback() {
            @Override
            public void onSuccess(AdResult result) {
                List<LoadedAd> ads = Collections.singletonList(new LoadedAd(result.getAd(), item, result.getCpm()));
                LayeredSlotLoad.this.handler.post(() -> onAdsLoaded(ads, reason));
            }

            @Override
            public void onError(AdError error) {
                AdError2 failure = error instanceof AdError2 ? (AdError2) error : new AdError2(error.code, error.message);
                LayeredSlotLoad.this.handler.post(() -> onAdsFailed(failure, reason));
            }
        }));
        return true;
    }

    @Override
    public void notifySuccess() {
        if (this.finished.compareAndSet(false, true)) {
            this.handler.removeCallbacksAndMessages(null);
            this.listener.onLoaded(getAllAds());
        }
    }

    @Override
    public void onError(MediationError error, com.bytedance.sdk.openadsdk.mediation.core.model.BidFailReason reason) {
        if (this.finished.compareAndSet(false, true)) {
            this.handler.removeCallbacksAndMessages(null);
            this.listener.onFailed(error);
        }
    }

    @Override
    public void onBiddingResult(List<Ad> ads, MediationError error) {
    }

    public String getBiddingId() {
        return getRequestId();
    }

    public void setLoadTimeout(long timeoutMillis) {
        this.batchTimeout = timeoutMillis;
    }

    /** How a layered load ended. */
    public interface Listener {
        void onLoaded(List<Ad> ads);

        void onFailed(MediationError error);
    }
}
