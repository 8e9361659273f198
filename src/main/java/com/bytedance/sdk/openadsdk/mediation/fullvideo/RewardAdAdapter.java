/*
 * Connects one loaded rewarded ad to the app. bindAd stores the session and LoadCallback,
 * notifyReady and onResult report load success or failure through that callback, and showAd starts
 * display through BaseAdapter. Ad-network events then arrive through the AdEventListener2 methods,
 * which forward them to the RewardCallback and send show, click, reward and callback-check
 * reports. With server verification enabled, onAdShowed starts rewardSession and
 * onUserEarnedReward calls verify instead of granting directly, and the verdict is delivered on
 * the UI thread. When ReportGate is enabled, callbacks for one network that fail its stack check
 * are reported and dropped.
 */
package com.bytedance.sdk.openadsdk.mediation.fullvideo;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.waterfall.BaseAdapter;
import com.bytedance.sdk.openadsdk.mediation.ad.cache.ShowRecorder;
import com.bytedance.sdk.openadsdk.mediation.ad.show.ShowSlotRegistry;
import com.bytedance.sdk.openadsdk.mediation.ad.show.ShowStateManager;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;
import com.bytedance.sdk.openadsdk.mediation.common.callback.AdEventListener2;
import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;
import com.bytedance.sdk.openadsdk.mediation.util.SdkKeyBuilder;
import com.bytedance.sdk.openadsdk.mediation.util.ThreadHelper;
import com.bytedance.sdk.openadsdk.mediation.core.AdError2;
import com.bytedance.sdk.openadsdk.mediation.core.AdSession;
import com.bytedance.sdk.openadsdk.mediation.api.loader.request.BindParams;
import com.bytedance.sdk.openadsdk.mediation.core.api.listener.reward.LoadCallback;
import com.bytedance.sdk.openadsdk.mediation.core.api.listener.reward.RewardCallback;
import com.bytedance.sdk.openadsdk.mediation.core.reward.RewardResult;
import com.bytedance.sdk.openadsdk.mediation.report.AdReporter;
import com.bytedance.sdk.openadsdk.mediation.ad.AdTypeNames;
import com.bytedance.sdk.openadsdk.mediation.util.ReportGate;
import com.bytedance.sdk.openadsdk.mediation.util.StackTraceParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class RewardAdAdapter extends BaseAdapter implements AdEventListener2 {

    /**
     * Set by setRewardCallback and cleared by release; each forwarding path checks it for null, so
     * callback calls after release are skipped.
     */
    private RewardCallback rewardCallback;
    private LoadCallback loadCallback;
    /**
     * Built with BaseAdapter's slotId; rewardSession does server verification, started in
     * onAdShowed and triggered in onUserEarnedReward.
     */
    private final ServerRewardVerifier rewardSession = new ServerRewardVerifier(slotId);
    private final ServerRewardVerifier secondarySession = new ServerRewardVerifier(slotId);
    /**
     * Limits onAdShowed forwarding to once per adapter for the network matched there; other
     * networks forward every call.
     */
    private AtomicBoolean showNotified = new AtomicBoolean(false); // 标识是否已经回调展示
    public RewardAdAdapter(Context context, String key) {
        super(context, key);
    }

    @Override
    public void notifyReady() {
        // Reading the field once into a local means a release on another thread between the check
        // and the call cannot null it out mid-call.
        LoadCallback loadCallback = this.loadCallback;
        if (loadCallback != null) {
            loadCallback.onAdReady();
        }
    }

    public void bindAd(AdSession session, BindParams bindParams, @NonNull LoadCallback callback) {
        // When isBindable is false nothing is stored, so the callback passed here is not kept.
        if (!isBindable()) {
            return;
        }

        this.loadCallback = callback;

        this.session = session;

        // A null session is stored as is without state changes; otherwise it gets the ad state and
        // show state values this bind path uses.
        if (session != null) {
            session.setAdState(7);
            this.session.setShowState(1);
        }

        // Points BaseAdapter's adapter field at this instance and stores bindParams before
        // notifyBound, so code run by notifyBound sees the new binding.
        this.adapter = this;
        this.bindParams = bindParams;

        notifyBound();
    }

    @Override
    public void release() {
        // Base release runs first, then both verifiers, and the two callbacks are cleared last, so
        // later events reach only the reports.
        super.release();
        rewardSession.release();
        secondarySession.release();
        this.loadCallback = null;
        this.rewardCallback = null;
    }

    /**
     * 广告展示回调
     */
    @Override
    public void onAdShowed() {
        boolean pangolinCheck = ReportGate.isEnabled();
        String trackShowStack = null;
        // For ads from the network named here while ReportGate is enabled, a show that fails the
        // stack check counts as a failure: it is reported with code 40063, the failure is posted
        // to the UI thread, and nothing below runs, so no show report, verification or
        // ShowRecorder entry happens.
        if (pangolinCheck && ad != null && "pangle".equals(ad.getAdnName())) {
            boolean matched = ReportGate.isCalledByAdn(Thread.currentThread().getStackTrace());
            if (!matched) {
                setShowFailDuplicationReport(true);
                AdError2 err = new AdError2(40063, AdError2.messageOf(40063));
                String stack = StackTraceParser.format(Thread.currentThread().getStackTrace());
                AdReporter.reportShowFail(ad, session, err, 1, 0, stack);
                postShowFailed(new PAGMErrorModel(err.code, err.message));
                return;
            } else if (ReportGate.collectShowStack()) {
                trackShowStack = StackTraceParser.format(Thread.currentThread().getStackTrace());
            }
        }

        if (rewardCallback != null) {
            if (ad != null && "admob_m".equals(ad.getAdnName())) {
                // admob_m只回调一次onAdShowed
                if (!showNotified.get()) {
                    showNotified.set(true);
                    rewardCallback.onAdShowed();
                }
            } else {
                rewardCallback.onAdShowed();
            }
        }

        // The listener is set before start so a verdict from the verifier has a receiver; it
        // switches to the UI thread and, if rewardCallback is still set then, dispatches the
        // reward and reports it with event type 0.
        if (rewardSession.isEnabled()) {
            rewardSession.setListener(new ServerRewardVerifier.Listener() {

                @Override
                public void onResult(final RewardResult result) {
                    ThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (rewardCallback != null) {
                                dispatchReward(result, rewardCallback);
                                reportAdEvent(result, 0);
                            }
                        }
                    });
                }
            });
            rewardSession.start(session, ad);
        }

        // Marks the slot shown, registers the ad's slot id, then runs onShown and trackShow before
        // the show report.
        ShowStateManager.getInstance().markShown("" + slotId);
        if (ad != null) {
            AdLogger.debug("PAGMediationSDK",
                    SdkKeyBuilder.buildKey(slotId, "show_listen") +
                            "adSlotId：" + ad.getAdSlotId() + ", adType: " + AdTypeNames.nameOf(ad.getAdType()));
            ShowSlotRegistry.getInstance().register(slotId, ad.getAdSlotId());
        }
        onShown();

        trackShow(ad);

        // 各个渠道广告展现，上报
        String stackShown = null;
        // A short stack is collected only when StackTraceParser.shouldCollect approves the ad;
        // otherwise the show report gets null.
        if (StackTraceParser.shouldCollect(ad)) {
            stackShown = StackTraceParser.formatShort(Thread.currentThread().getStackTrace());
        }
        boolean adm = ad.isLossNotified();
        AdReporter.reportShow(ad, session, 0, stackShown, trackShowStack, adm);

        ShowRecorder.getInstance().record(this.ad.getSortIndex(), this.ad.getEcpm());
    }

    /**
     * These static helpers give holders of an adapter access to its private callback, show-failure
     * posting, reward reporting and dispatch.
     */
    public static RewardCallback getRewardCallback(RewardAdAdapter adapter) {
        return adapter.rewardCallback;
    }

    public static void notifyShowFailed(RewardAdAdapter adapter, PAGMErrorModel model) {
        adapter.postShowFailed(model);
    }

    public static void reportEventFor(RewardAdAdapter adapter, RewardResult result, int eventType) {
        adapter.reportAdEvent(result, eventType);
    }

    public static void dispatchRewardFor(RewardAdAdapter adapter, RewardResult result, RewardCallback callback) {
        adapter.dispatchReward(result, callback);
    }

    public void showAd(Activity activity, Map<String, Object> bidParams) {
        // The not-ready listener sends error 40052 through postShowFailed, so that failure also
        // reaches rewardCallback on the UI thread.
        super.showAd(activity, bidParams, new NotReadyListener() {
            @Override
            public void onNotReady() {
                notifyShowFailed(RewardAdAdapter.this, new PAGMErrorModel(40052, AdError2.messageOf(40052)));
            }
        });

        // The show has already been requested by this point; a missing callback only produces a
        // debug note.
        if (rewardCallback == null) {
            AdLogger.debug("PAGMediationSDK", "Note: If GMRewardedAdListener is not set, callback information such as ad play/click/close will not be received");
        }
    }

    public void setRewardCallback(RewardCallback callback) {
        this.rewardCallback = callback;
    }

    @Override
    public void onUserEarnedReward(@NonNull PAGMRewardItem rewardItem) {
        // Under ReportGate, a reward from the matched network that fails the stack check goes to
        // reportCallbackCheck with arguments 4 and 1 and is dropped, while a passing one is
        // reported with 4 and 0 and continues; rewards are then delivered only when isAdnHandled
        // is false.
        if (ReportGate.isEnabled()) {
            if (ad != null && "pangle".equals(ad.getAdnName())) {
                boolean matched = ReportGate.isCalledByAdn(Thread.currentThread().getStackTrace());
                if (!matched) {
                    String stack = StackTraceParser.format(Thread.currentThread().getStackTrace());
                    AdReporter.reportCallbackCheck(ad, session, 4, 1, 0, stack);
                    return;
                } else {
                    String earnedStack = ReportGate.collectRewardStack() ? StackTraceParser.format(Thread.currentThread().getStackTrace()) : null;
                    AdReporter.reportCallbackCheck(ad, session, 4, 0, 0, earnedStack);
                }
            }
            if (!isAdnHandled()) {
                // With server verification enabled the reward is not forwarded here: verify asks
                // rewardSession, whose listener from onAdShowed later dispatches the verdict.
                // Otherwise it is forwarded at once and reported with no RewardResult, so reason,
                // error code and message go out as 0, 0 and "".
                if (rewardSession.isEnabled()) {
                    rewardSession.verify();
                } else if (rewardCallback != null) {
                    rewardCallback.onUserEarnedReward(rewardItem);
                    reportAdEvent((RewardResult) null, 0);
                }
            }
        } else {
            // Same delivery as the gated branch, without the stack check or the isAdnHandled test.
            if (rewardSession.isEnabled()) {
                rewardSession.verify();
            } else if (rewardCallback != null) {
                rewardCallback.onUserEarnedReward(rewardItem);
                reportAdEvent((RewardResult) null, 0);
            }
        }
    }

    @Override
    public void onUserEarnedRewardFail(@NonNull PAGMErrorModel error) {
        // Forwarded directly, with no gate check or report, unlike onUserEarnedReward.
        if (rewardCallback != null) {
            rewardCallback.onUserEarnedRewardFail(error);
        }
    }

    @Override
    public void onAdClicked() {
        String stackClick = null;
        String stackAuto = null;
        // Clicks go through the same gate as rewards, using 5 for reportCallbackCheck; a click
        // dropped by the stack check returns before the click report, while one held back by
        // isAdnHandled is still reported.
        if (ReportGate.isEnabled()) {
            if (ad != null && "pangle".equals(ad.getAdnName())) {
                if (!ReportGate.isCalledByAdn(Thread.currentThread().getStackTrace())) {
                    String stack = StackTraceParser.format(Thread.currentThread().getStackTrace());
                    AdReporter.reportCallbackCheck(ad, session, 5, 1, 0, stack);
                    return;
                }
                if (ReportGate.collectClickStack()) {
                    stackAuto = StackTraceParser.format(Thread.currentThread().getStackTrace());
                }
            }
            if (!isAdnHandled() && rewardCallback != null) {
                rewardCallback.onAdClicked();

            }
        } else {
            if (rewardCallback != null) {
                rewardCallback.onAdClicked();
            }
        }

        // 各个渠道广告点击上报
        if (StackTraceParser.shouldCollect(ad)) {
            stackClick = StackTraceParser.formatShort(Thread.currentThread().getStackTrace());
        }
        AdReporter.reportClick(ad, session, 0, stackClick, stackAuto, ad.isServerBidding());

    }

    @Override
    public void onAdShowFailed(@NonNull PAGMErrorModel error) {

        // 各个渠道广告展现失败时，上报
        String stack = null;
        // The network's error is reported first, converted to AdError2 with the same code and
        // message, then forwarded on the UI thread through postShowFailed.
        if (StackTraceParser.shouldCollect(ad)) {
            stack = StackTraceParser.formatShort(Thread.currentThread().getStackTrace());
        }
        AdError2 err = new AdError2(error.getErrorCode(), error.getErrorMessage());
        AdReporter.reportShowFail(ad, session, err, 1, 0, stack);

        postShowFailed(error);
    }

    @Override
    public void onAdDismissed() {

        // Dismissals use the gate with 2 for reportCallbackCheck, and a passing check is reported
        // without a stack. cleanup runs before onAdDismissed is forwarded, and
        // AdFilter.onDismissed runs whenever the method does not return early, even when
        // isAdnHandled held back the forward.
        boolean pangolinCheck = ReportGate.isEnabled();
        if (pangolinCheck) {
            if (ad != null && "pangle".equals(ad.getAdnName())) {
                boolean matched = ReportGate.isCalledByAdn(Thread.currentThread().getStackTrace());
                if (!matched) {
                    String stack = StackTraceParser.format(Thread.currentThread().getStackTrace());
                    AdReporter.reportCallbackCheck(ad, session, 2, 1, 0, stack);
                    return;
                } else {
                    AdReporter.reportCallbackCheck(ad, session, 2, 0, 0, null);
                }
            }

            if (!isAdnHandled()) {
                cleanup();
                if (rewardCallback != null) {
                    rewardCallback.onAdDismissed();
                }
            }
        } else {
            cleanup();
            if (rewardCallback != null) {
                rewardCallback.onAdDismissed();
            }
        }
        AdFilter.onDismissed(ad);
    }


    /**
     * Builds a reward report from the RewardResult extra map, reading "reason" and "errorCode" as
     * Integer values that default to 0 and "errorMsg" as a String; a null reward or null map sends
     * 0, 0 and "". Example: extra {reason=2, errorCode=5} sends reason 2, code 5 and a null
     * message, since the absent key maps to null.
     */
    private void reportAdEvent(RewardResult reward, int eventType) {
        String stack = null;
        if (StackTraceParser.shouldCollect(ad)) {
            stack = StackTraceParser.formatShort(Thread.currentThread().getStackTrace());
        }
        int errorCode = 0;
        int reason = 0;
        String errorMsg = "";
        if (reward != null) {
            Map<String, Object> map = reward.getExtra();
            if (map != null) {
                Integer reasonObj = (Integer) map.get("reason");
                reason = reasonObj != null ? reasonObj.intValue() : 0;
                Integer errorCodeObj = (Integer) map.get("errorCode");
                errorCode = errorCodeObj != null ? errorCodeObj.intValue() : 0;
                errorMsg = (String) map.get("errorMsg");
            }
        }
        AdReporter.reportReward(ad, session, eventType, stack, reason, errorCode, errorMsg);
    }

    @Override
    public void onAdReturnRevenue(HashMap<String, String> extraInfo) {
        if (rewardCallback != null) {
            rewardCallback.onAdReturnRevenue(extraInfo);
        }
    }

    @Override
    public void onResult(AdError2 adError) {
        // Load failures go to loadCallback, read once into a local for the same reason as in
        // notifyReady.
        LoadCallback loadCallback = this.loadCallback;
        if (loadCallback != null) {
            loadCallback.onAdLoadFail(adError);
        }
    }

    private void postShowFailed(@NonNull PAGMErrorModel error) {
        // The callback is checked when the runnable runs, not when it is posted, so a release in
        // between skips the delivery.
        ThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rewardCallback != null) {
                    rewardCallback.onAdShowFailed(error);
                }
            }
        });
    }

    /**
     * A verified result becomes a PAGMRewardItem with the amount cast to int and the result's
     * name. Otherwise the error code is parsed from the text of the extra "errorCode" value, so an
     * Integer 4001 gives 4001, while a missing key gives the text "null", whose parse failure is
     * caught and leaves code 0 and message "", because errorMsg is assigned only after the parse.
     */
    private void dispatchReward(RewardResult reward, RewardCallback rewardCallback) {

        if (reward.isVerified()) {
            if (rewardCallback != null) {
                rewardCallback.onUserEarnedReward(new PAGMRewardItem((int) reward.getAmount(), reward.getName()));
            }
        } else {
            int errorCode = 0;
            String errorMsg = "";
            Map<String, Object> map = reward.getExtra();
            if (map != null) {
                try {
                    errorCode = Integer.parseInt(String.valueOf(map.get("errorCode")));
                    errorMsg = String.valueOf(map.get("errorMsg"));
                } catch (Exception ignored) {

                }
            }
            if (rewardCallback != null) {
                rewardCallback.onUserEarnedRewardFail(new PAGMErrorModel(errorCode, errorMsg));
            }
        }
    }


}
