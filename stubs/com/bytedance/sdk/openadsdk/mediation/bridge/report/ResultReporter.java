// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// reports the SDK's start-up and an app open ad's load and show events. There is no
// event server in this build, so they go to the log.
package com.bytedance.sdk.openadsdk.mediation.bridge.report;

import com.bytedance.sdk.openadsdk.mediation.bridge.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.bridge.model.SlotContext;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.Logger;
import com.bytedance.sdk.openadsdk.mediation.common.AdError;

public final class ResultReporter {
    private static final String TAG = "PAGMediationSDK";

    private ResultReporter() {
    }

    public static void preload() {
        Logger.debug(TAG, "report: preload");
    }

    public static void reportSdkInitNormal(long duration) {
        Logger.debug(TAG, "report: sdk_init", duration);
    }

    public static void reportInitEndNormal(long totalTime, int status, long waited, long coreTime, long initCost, long extra) {
        Logger.debug(TAG, "report: sdk_init_end", totalTime, status, coreTime, initCost);
    }

    public static void reportBackground(long foregroundTime) {
        Logger.debug(TAG, "report: background after", foregroundTime);
    }

    public static void reportLoadResult(long requestTime, SlotContext slot, boolean ready, String slotId) {
        Logger.debug(TAG, "report: load result", slotId, ready);
    }

    public static void reportShowRepeat(SlotContext slot) {
        Logger.debug(TAG, "report: repeated show", slot == null ? null : slot.getSlotId());
    }

    public static void reportShowError(AdResult result, SlotContext slot, AdError error) {
        Logger.debug(TAG, "report: show error", error);
    }

    public static void reportShow(AdResult result, SlotContext slot, boolean repeated) {
        Logger.debug(TAG, "report: show", repeated);
    }

    public static void reportShowed(AdResult result, SlotContext slot, boolean repeated) {
        Logger.debug(TAG, "report: showed", repeated);
    }

    public static void reportShowFailed(AdResult result, SlotContext slot, AdError error) {
        Logger.debug(TAG, "report: show failed", error);
    }

    public static void reportClick(AdResult result, SlotContext slot, boolean repeated) {
        Logger.debug(TAG, "report: click", repeated);
    }
}
