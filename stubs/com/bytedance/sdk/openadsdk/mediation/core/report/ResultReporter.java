// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// reports the loads of ad sources and slots. There is no event server in this build, so
// they go to the log.
package com.bytedance.sdk.openadsdk.mediation.core.report;

import com.bytedance.sdk.openadsdk.mediation.bridge.util.Logger;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.core.model.SlotContext;
import com.bytedance.sdk.openadsdk.mediation.error.AdError2;

public final class ResultReporter {
    private static final String TAG = "PAGMediationSDK";

    private ResultReporter() {
    }

    public static void report(AdResult result, SlotContext slot) {
        Logger.debug(TAG, "report: slot result", slot == null ? null : slot.getSlotId(), result == null ? "no fill" : result.getCpm());
    }

    public static void report(com.bytedance.sdk.openadsdk.mediation.DB.bidding.AdResult result,
            com.bytedance.sdk.openadsdk.mediation.DB.bidding.SlotContext slot, long duration, boolean valid) {
        Logger.debug(TAG, "report: bidding result", duration, valid);
    }

    public static void reportAdnRequest(SlotContext slot, AdItem item, int status, int requestType) {
        Logger.debug(TAG, "report: adn request", item == null ? null : item.getAdnName(), status, requestType);
    }

    public static void reportFirstResult(AdResult result) {
        Logger.debug(TAG, "report: first result", result.getCpm());
    }

    public static void reportFill(SlotContext slot, AdResult result, long duration, int source) {
        Logger.debug(TAG, "report: fill", result.getCpm(), source);
    }

    public static void reportLoadSuccess(SlotContext slot, AdResult result, long duration, int source, boolean timeout) {
        Logger.debug(TAG, "report: load success", result.getCpm(), duration, timeout);
    }

    public static void reportLoadFail(AdError2 error, SlotContext slot, AdItem item, long duration, boolean timeout) {
        Logger.debug(TAG, "report: load fail", item == null ? null : item.getAdnName(), error, duration, timeout);
    }

    public static void reportPriceFail(AdError2 error, SlotContext slot, AdItem item, long duration, boolean timeout, String price) {
        Logger.debug(TAG, "report: price fail", item == null ? null : item.getAdnName(), error, price);
    }

    public static void reportTimeout(AdError2 error, SlotContext slot, AdItem item, long duration) {
        Logger.debug(TAG, "report: timeout", item == null ? null : item.getAdnName(), duration);
    }
}
