// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// how one ad source's request ended: the ad and its price, or an error; how long it took
// and whether it timed out.
package com.bytedance.sdk.openadsdk.mediation.core.model;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.error.AdError2;

public class AdLoadResult {
    private final SlotContext slotContext;
    private final AdItem adItem;
    private final AdResult adResult;
    private AdError2 error;
    private long duration;
    private boolean timeout;
    private Runnable timeoutRunnable;
    private int resultType;

    public AdLoadResult(SlotContext slotContext, AdItem adItem) {
        this(slotContext, adItem, (AdResult) null);
    }

    public AdLoadResult(SlotContext slotContext, AdItem adItem, AdPrice adPrice) {
        this(slotContext, adItem, new AdResult(adItem, adPrice));
    }

    /** A network's ad is priced at its bid when it made one, else at the source's price. */
    public AdLoadResult(SlotContext slotContext, AdItem adItem, PAGMBaseAd ad) {
        this(slotContext, adItem, new AdPrice(ad, ad != null && ad.getClientBiddingCpm() > 0
                ? ad.getClientBiddingCpm() : parsePrice(adItem)));
    }

    private AdLoadResult(SlotContext slotContext, AdItem adItem, AdResult adResult) {
        this.slotContext = slotContext;
        this.adItem = adItem;
        this.adResult = adResult;
    }

    private static double parsePrice(AdItem adItem) {
        try {
            return Double.parseDouble(adItem.getPrice());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public SlotContext getSlotContext() {
        return this.slotContext;
    }

    public AdItem getAdItem() {
        return this.adItem;
    }

    public AdResult getAdResult() {
        return this.adResult;
    }

    public AdError2 getError() {
        return this.error;
    }

    public AdLoadResult setError(AdError2 error) {
        this.error = error;
        return this;
    }

    public long getDuration() {
        return this.duration;
    }

    public AdLoadResult setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public boolean isTimeout() {
        return this.timeout;
    }

    public AdLoadResult setTimeout(boolean timeout) {
        this.timeout = timeout;
        return this;
    }

    public Runnable getTimeoutRunnable() {
        return this.timeoutRunnable;
    }

    public AdLoadResult setTimeoutRunnable(Runnable timeoutRunnable) {
        this.timeoutRunnable = timeoutRunnable;
        return this;
    }

    public int getResultType() {
        return this.resultType;
    }

    public AdLoadResult setResultType(int resultType) {
        this.resultType = resultType;
        return this;
    }
}
