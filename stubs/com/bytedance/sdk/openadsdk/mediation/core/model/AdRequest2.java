// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one request of one ad source: its slot load, the source, when it started, and its
// timeout.
package com.bytedance.sdk.openadsdk.mediation.core.model;

import android.content.Context;
import android.os.SystemClock;

public class AdRequest2 {
    private final SlotContext slotContext;
    private final AdItem adItem;
    private final long startTime = SystemClock.elapsedRealtime();
    private volatile boolean timeout;
    private volatile Runnable timeoutRunnable;
    protected int requestType;
    protected Context context;

    public AdRequest2(SlotContext slotContext, AdItem adItem) {
        this.slotContext = slotContext;
        this.adItem = adItem;
    }

    public SlotContext getSlotContext() {
        return this.slotContext;
    }

    public AdItem getAdItem() {
        return this.adItem;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public boolean isTimeout() {
        return this.timeout;
    }

    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    public Runnable getTimeoutRunnable() {
        return this.timeoutRunnable;
    }

    public void setTimeoutRunnable(Runnable timeoutRunnable) {
        this.timeoutRunnable = timeoutRunnable;
    }

    /** The context the host asked for the load with; null when it gave none. */
    public Context getContext() {
        return this.context;
    }

    /** 0 a plain request, 1 a hot and 2 a cold cached source. */
    public int getRequestType() {
        return this.requestType;
    }
}
