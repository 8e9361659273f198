// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// reports the events of loaded and shown ads. There is no event server in this build, so
// they go to the log.
package com.bytedance.sdk.openadsdk.mediation.report;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.api.MediationError;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.Logger;
import com.bytedance.sdk.openadsdk.mediation.common.AdError;
import com.bytedance.sdk.openadsdk.mediation.core.AdSession;
import com.bytedance.sdk.openadsdk.mediation.core.model.BidError;
import com.bytedance.sdk.openadsdk.mediation.core.model.BidResult;

import java.util.List;

public final class AdReporter {
    private static final String TAG = "PAGMediationSDK";

    private AdReporter() {
    }

    private static String name(Ad ad) {
        return ad == null ? null : ad.getAdnName();
    }

    public static void report(Ad ad, AdSession session, long duration, boolean win, boolean click, boolean close) {
        Logger.debug(TAG, "report: ad", name(ad), duration, win, click, close);
    }

    public static void reportError(String adnName, Object ad, Object session, Object extra, AdError error) {
        Logger.debug(TAG, "report: error", adnName, error);
    }

    public static void reportShowStart(AdSession session, String biddingId) {
        Logger.debug(TAG, "report: show start", biddingId);
    }

    public static void reportShowCall(Ad ad, AdSession session, boolean repeated) {
        Logger.debug(TAG, "report: show call", name(ad), repeated);
    }

    public static void reportRepeatShow(Ad ad, AdSession session) {
        Logger.debug(TAG, "report: repeated show", name(ad));
    }

    public static void reportNoReadyAd(List<Ad> ads, AdSession session) {
        Logger.debug(TAG, "report: no ready ad of", ads == null ? 0 : ads.size());
    }

    public static void reportShow(Ad ad, AdSession session, int status, String stack, boolean lossNotified) {
        Logger.debug(TAG, "report: show", name(ad), status, lossNotified);
    }

    public static void reportShow(Ad ad, AdSession session, int status, String stack, String trackStack, boolean lossNotified) {
        Logger.debug(TAG, "report: show", name(ad), status, lossNotified);
    }

    public static void reportShowError(Ad ad, AdSession session, MediationError error, int type, int status, String stack) {
        Logger.debug(TAG, "report: show error", name(ad), error);
    }

    public static void reportShowFail(Ad ad, AdSession session, AdError error, int type, int status, String stack) {
        Logger.debug(TAG, "report: show fail", name(ad), error);
    }

    public static void reportClick(Ad ad, AdSession session, int status, String stack, boolean repeated) {
        Logger.debug(TAG, "report: click", name(ad), repeated);
    }

    public static void reportClick(Ad ad, AdSession session, int status, String stack, String autoStack, boolean serverBidding) {
        Logger.debug(TAG, "report: click", name(ad), serverBidding);
    }

    public static void reportCallbackCheck(Ad ad, AdSession session, int event, int failed, int status, String stack) {
        Logger.debug(TAG, "report: callback check", name(ad), event, failed);
    }

    public static void reportReward(Ad ad, AdSession session, int event, String stack, int reason, int errorCode, String errorMsg) {
        Logger.debug(TAG, "report: reward", name(ad), event, reason, errorCode, errorMsg);
    }

    public static void reportAdCheck(long loadStartTime, AdSession session, boolean empty, int slotType) {
        Logger.debug(TAG, "report: ad check", empty, slotType);
    }

    public static void reportStackTrace(Ad ad, AdSession session, String stack, int type) {
        Logger.debug(TAG, "report: stack", name(ad), type, stack);
    }

    public static void reportBiddingResult(AdSession session, int code, String msg, String errorMsg, String token, int loading,
            long serverTime, Object extra, List<BidResult> bidResults, BidError error) {
        Logger.debug(TAG, "report: bidding result", code, msg, errorMsg, loading, serverTime);
    }
}
