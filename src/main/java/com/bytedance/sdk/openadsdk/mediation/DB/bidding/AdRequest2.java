/*
 * Carries the state of one ad load attempt: the slot context and ad item it was built for, the bid
 * result set later, a retry counter, a completion callback and a done flag. The start time is
 * fixed when the object is constructed, so durations are measured from that moment on the
 * monotonic clock.
 */
package com.bytedance.sdk.openadsdk.mediation.DB.bidding;

import android.os.SystemClock;

import com.bytedance.sdk.openadsdk.mediation.ad.model.BidResult;

public class AdRequest2 {
    private SlotContext group;
    private final long startTime;
    private BidResult config;
    private boolean done;
    private AdItem slot;

    private int retryCount = 0; // 已重试次数

    /**
     * Returns this so that the config and the retry count can be set in one chained call.
     */
    public AdRequest2 setConfig(BidResult config) {
        this.config = config;
        return this;
    }

    public AdRequest2 setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    private Runnable callback;

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    public Runnable getCallback() {
        return callback;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public AdRequest2(SlotContext group, AdItem slot) {
        this.group = group;
        this.slot = slot;
        startTime = SystemClock.elapsedRealtime();
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * 服务端配置
     */
    public BidResult getConfig() {
        return config;
    }

    public SlotContext getGroup() {
        return group;
    }

    public long getStartTime() {
        return startTime;
    }

    public AdItem getSlot() {
        return slot;
    }

    public boolean isDone() {
        return done;
    }
}
