// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// shows a slot's loaded rewarded ad: binding takes the slot's best ready rewarded ad that
// a layered load kept, and the show hands the ad's events to the adapter.
package com.bytedance.sdk.openadsdk.mediation.waterfall;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.ad.LoadedAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.api.loader.request.BindParams;
import com.bytedance.sdk.openadsdk.mediation.common.callback.AdEventListener2;
import com.bytedance.sdk.openadsdk.mediation.core.AdError2;
import com.bytedance.sdk.openadsdk.mediation.core.AdSession;
import com.bytedance.sdk.openadsdk.mediation.core.tracker.AdEventTracker;
import com.bytedance.sdk.openadsdk.mediation.fullvideo.NotReadyListener;

import java.util.List;
import java.util.Map;

public abstract class BaseAdapter {
    protected final Context context;
    protected final String slotId;
    protected LoadedAd ad;
    protected AdSession session;
    protected AdEventListener2 adapter;
    protected BindParams bindParams;
    private volatile boolean bound;
    private volatile boolean shown;
    private volatile boolean showFailDuplicationReport;

    public BaseAdapter(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    public abstract void notifyReady();

    /** An adapter binds one ad, once. */
    protected boolean isBindable() {
        return !this.bound;
    }

    /** Takes the slot's best ready rewarded ad, or tells the adapter there is none (40052). */
    protected void notifyBound() {
        this.bound = true;
        List<Ad> cached = WaterfallAdLoader.AdCache.get(this.slotId);
        AdListSorter.sort(cached, AdListSorter.comparator());
        for (Ad candidate : cached) {
            if (candidate instanceof LoadedAd && candidate.getBaseAd() instanceof PAGMRewardAd && candidate.isReadyFor(this.slotId)) {
                this.ad = (LoadedAd) candidate;
                notifyReady();
                return;
            }
        }
        if (this.adapter != null) {
            this.adapter.onResult(new AdError2(40052, AdError2.messageOf(40052)));
        }
    }

    public void showAd(Activity activity, Map<String, Object> params, NotReadyListener notReady) {
        if (this.shown || this.ad == null || !this.ad.isReadyFor(this.slotId)) {
            notReady.onNotReady();
            return;
        }
        PAGMRewardAd rewardAd = (PAGMRewardAd) this.ad.getBaseAd();
        rewardAd.pagmRewardAdCallback = this.adapter;
        rewardAd.showAd(activity, params);
    }

    /** The network answers the events of its ad itself. */
    protected boolean isAdnHandled() {
        return false;
    }

    protected void onShown() {
        this.shown = true;
    }

    protected void trackShow(Ad shownAd) {
        if (shownAd != null) {
            AdEventTracker.getInstance().recordShow(this.slotId, shownAd.getAdnAppId());
        }
    }

    protected void setShowFailDuplicationReport(boolean report) {
        this.showFailDuplicationReport = report;
    }

    /** Drops the shown ad from the slot's kept ads. */
    protected void cleanup() {
        if (this.ad != null) {
            WaterfallAdLoader.AdCache.remove(this.slotId, java.util.Collections.singletonList(this.ad));
        }
    }

    public void release() {
        this.adapter = null;
        this.ad = null;
    }
}
