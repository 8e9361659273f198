/*
 * Holds each registered ad as a key in a static concurrent map for a limited time. add stores the
 * ad with a timing task and schedules that task; when the task runs, or when remove is called, the
 * entry is dropped and the schedule is cancelled. The timeout is refreshed from the SDK config on
 * each add.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.util;

import com.bytedance.sdk.openadsdk.mediation.config.SdkConfig;
import com.bytedance.sdk.openadsdk.mediation.config.SdkConfigHolder;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.scheduler.TaskScheduler;

import java.util.concurrent.ConcurrentHashMap;

public class PAGMObjectRefs {

    /**
     * Shared by all ads; a configured value of Integer.MAX_VALUE or more is ignored, and the
     * previous value is kept.
     */
    private static long timeoutMillis = 20000L;
    private final static ConcurrentHashMap<PAGMBaseAd, ObjectTimingTask> tasksByAd = new ConcurrentHashMap<>();

    private static void setTimeoutMillis(long timeoutMillis) {
        if (timeoutMillis >= Integer.MAX_VALUE) {
            return;
        }
        PAGMObjectRefs.timeoutMillis = timeoutMillis;
    }

    public static void add(PAGMBaseAd adInfo) {
        if (adInfo == null) {
            return;
        }
        // An ad that is already present keeps its first task, so a second add does not restart the
        // timer.
        if (tasksByAd.containsKey(adInfo)) {
            return;
        }
        ObjectTimingTask task = new ObjectTimingTask(adInfo);
        tasksByAd.put(adInfo, task);

        SdkConfig config = SdkConfigHolder.getInstance().getConfig();
        if (config != null) {
            setTimeoutMillis(config.getTimeoutMillis());
        }

        // With a timeout of 0 or less nothing is scheduled, and the entry stays until remove is
        // called.
        if (timeoutMillis > 0L) {
            TaskScheduler.schedule(task, timeoutMillis);
        }
    }


    public static void remove(PAGMBaseAd adInfo) {
        if (adInfo == null) {
            return;
        }
        ObjectTimingTask task = tasksByAd.remove(adInfo);
        if (task == null) {
            return;
        }
        TaskScheduler.cancel(task);
    }

    public static class ObjectTimingTask implements Runnable {
        private final PAGMBaseAd adRef;

        public ObjectTimingTask(PAGMBaseAd adRef) {
            this.adRef = adRef;
        }

        @Override
        public void run() {
            remove(adRef);
        }
    }

}
