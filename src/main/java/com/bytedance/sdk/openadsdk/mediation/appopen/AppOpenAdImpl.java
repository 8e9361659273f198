/*
 * Exposes a mediated app-open ad through the PAGAppOpenAd API. loadAd defers doLoad to TaskPoster
 * once MediationState reports initialized, or to RequestQueue before that; doLoad builds the
 * SlotContext and AdLoader and relays loader results to the load listener on the main thread. A
 * static map from load listener to instance lets getReadyAd return the loaded ad, and the entry is
 * removed when the ad is shown or loading fails. show runs at most once per instance: it takes the
 * loader's AdResult, installs a callback on the adapter ad that reports and forwards show, click,
 * revenue and dismiss events, then calls showAd. isReady and reportReadyState read adLoader, which
 * only doLoad sets, after its region check.
 */
package com.bytedance.sdk.openadsdk.mediation.appopen;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.mediation.bridge.dispatch.MediationState;
import com.bytedance.sdk.openadsdk.mediation.bridge.dispatch.RequestQueue;
import com.bytedance.sdk.openadsdk.mediation.bridge.dispatch.executor.TaskPoster;
import com.bytedance.sdk.openadsdk.mediation.bridge.loading.loader.AdLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.loading.strategy.DefaultLoadStrategy;
import com.bytedance.sdk.openadsdk.mediation.bridge.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.bridge.model.RevenueInfo;
import com.bytedance.sdk.openadsdk.mediation.bridge.model.SlotContext;
import com.bytedance.sdk.openadsdk.mediation.bridge.thread.MainThreadRunner;
import com.bytedance.sdk.openadsdk.mediation.runtime.stats.AdStateTracker;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdCallback;
import com.bytedance.sdk.openadsdk.mediation.common.AdError;
import com.bytedance.sdk.openadsdk.mediation.common.base.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppOpenAdImpl extends PAGAppOpenAd {

    // Loaded ads keyed by the listener that requested them, removed once shown or failed
    private static final ConcurrentHashMap<PAGAppOpenAdLoadListener, AppOpenAdImpl>
            adsByListener = new ConcurrentHashMap<>();

    /**
     * Set by the first show call and never cleared, so each instance proceeds past the guard in
     * show at most once.
     */
    private final AtomicBoolean showing = new AtomicBoolean(false);
    /**
     * Makes only the first onAdShowed count as the impression; later ones are reported as repeats.
     */
    private final AtomicBoolean impressionTracked = new AtomicBoolean(false);
    /**
     * Separates the first click from repeats for reporting only; listeners are told about every
     * click.
     */
    private final AtomicBoolean clickFlag = new AtomicBoolean(false);

    /**
     * Built in doLoad and passed to every report, so reports made before doLoad carry null.
     */
    private SlotContext adRequest;
    private AdLoader adLoader;
    private PAGAppOpenAdLoadListener loadListener;
    private PAGAppOpenAdInteractionCallback interactionCallback;
    private PAGAppOpenAdInteractionListener interactionListener;
    /**
     * Created lazily by getPAGRevenueInfo, show or onAdReturnRevenue, whichever runs first; all
     * three share this one instance.
     */
    private RevenueInfo revenueInfo;

    @Override
    public boolean isReady() {
        return adLoader.isReady();
    }

    @Override
    public void loss(Double invincibleECPM, String lossType, String loseMediaType) {

    }

    @Override
    public void setAdInteractionCallback(PAGAppOpenAdInteractionCallback callback) {
        this.interactionCallback = callback;
    }

    @Override
    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    @Override
    public Object getExtraInfo(String key) {
        Map<String, Object> extras = getMediaExtraInfo();
        if (extras != null) {
            return extras.get(key);
        }
        return null;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Null until doLoad has created the loader, and getExtraInfo then returns null for every
        // key.
        return adLoader != null ? adLoader.getMediaExtras() : null;
    }

    @Nullable
    @Override
    public PAGRevenueInfo getPAGRevenueInfo() {
        if (revenueInfo == null) {
            revenueInfo = new RevenueInfo(adLoader, "AppOpenAd");
        }
        return revenueInfo;
    }

    @Override
    public void win(Double secondBestEcpm) {

    }

    @Override
    public void show(@Nullable Activity pActivity) {
        show(pActivity, null);
    }

    @Override
    public void show(@Nullable Activity pActivity, Map<String, Object> adExtra) {
        // The map entry is dropped before any check below, so getReadyAd stops returning this
        // instance even if this show then fails.
        if (loadListener != null) {
            adsByListener.remove(loadListener);
        }

        // Only the call that flips false to true continues; any later call reports a repeat and
        // fails with 41008. The flag stays set even when a check below fails.
        if (!showing.compareAndSet(false, true)) {
            com.bytedance.sdk.openadsdk.mediation.bridge.report.ResultReporter.reportShowRepeat(adRequest);
            AdError error = new AdError(41008, "Please do not call ad display repeatedly");
            com.bytedance.sdk.openadsdk.mediation.bridge.report.ResultReporter.reportShowError(null, adRequest, error);
            if (interactionCallback != null) {
                PAGErrorModel errorModel = new PAGErrorModel(41008, "Please do not call ad display repeatedly");
                interactionCallback.onAdShowFailed(errorModel);
            }
            return;
        }

        // A null result means the loader holds no ad; this path fails with 40052 but, unlike the
        // branches around it, sends no report.
        AdResult result = adLoader.getResult();
        if (result == null) {
            if (interactionCallback != null) {
                interactionCallback.onAdShowFailed(
                        new PAGErrorModel(40052, AdError.messageOf(40052)));
            }
            return;
        }
        PAGMBaseAd baseAd = result.getAd();
        if (!(baseAd instanceof PAGMAppOpenAd)) {
            AdError error = new AdError(41009, "advertising failed, wrong ad type");
            com.bytedance.sdk.openadsdk.mediation.bridge.report.ResultReporter.reportShowError(null, adRequest, error);
            if (interactionCallback != null) {
                PAGErrorModel errorModel = new PAGErrorModel(41009, "advertising failed, wrong ad type");
                interactionCallback.onAdShowFailed(errorModel);
            }
            return;
        }

        // Extras are attached before the start and show reports so the trackers see them.
        result.setExtras(adExtra);
        com.bytedance.sdk.openadsdk.mediation.bridge.show.ShowTracker.getInstance().onShowStart(result);
        com.bytedance.sdk.openadsdk.mediation.bridge.report.ResultReporter.reportShow(result, adRequest, false);

        PAGMAppOpenAd appOpenAd = (PAGMAppOpenAd) baseAd;
        // Installed before showAd so events the adapter fires during showAd reach this callback.
        appOpenAd.pagmAppOpenAdCallback = new PAGMAppOpenAdCallback() {
            @Override
            public void onAdShowed() {
                result.markShown(true);
                // The first impression updates placement stats, notifies the listener and the
                // callback, and reports with the repeat flag false; later impressions only report
                // with the repeat flag true.
                if (impressionTracked.compareAndSet(false, true)) {
                    com.bytedance.sdk.openadsdk.mediation.bridge.report.ResultReporter.reportShowed(
                            result, adRequest, false);
                    AdStateTracker.getInstance().recordShow(adRequest.getPlacementId());
                    AdStateTracker.getInstance().recordRevenue(adRequest.getPlacementId());
                    com.bytedance.sdk.openadsdk.mediation.bridge.show.ShowTracker.getInstance().onImpression(result);
                    if (interactionListener != null) {
                        interactionListener.onAdShowed();
                    }
                    if (interactionCallback != null) {
                        interactionCallback.onAdShowed();
                    }
                } else {
                    com.bytedance.sdk.openadsdk.mediation.bridge.report.ResultReporter.reportShowed(
                            result, adRequest, true);
                }
            }

            @Override
            public void onAdReturnRevenue(HashMap<String, String> map) {
                // Normally already created at the binding step before showAd; the check covers
                // revenue arriving through another path.
                if (revenueInfo == null) {
                    revenueInfo = new RevenueInfo(adLoader, "AppOpenAd");
                }
                revenueInfo.setRevenueData(map);
                if (interactionCallback != null) {
                    interactionCallback.onAdReturnRevenue(revenueInfo.getShowEcpm());
                }
            }

            @Override
            public void onAdClicked() {
                // The repeat flag sent is !firstClick: the first click sends false, the second
                // sends true.
                boolean firstClick = clickFlag.compareAndSet(false, true);
                com.bytedance.sdk.openadsdk.mediation.bridge.report.ResultReporter.reportClick(result, adRequest, !firstClick);
                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }
                if (interactionCallback != null) {
                    interactionCallback.onAdClicked();
                }
            }

            @Override
            public void onAdShowFailed(@NonNull PAGMErrorModel errorModel) {
                // The adapter error becomes an AdError for reporting and a PAGErrorModel for the
                // callback; interactionListener is not told about failures.
                com.bytedance.sdk.openadsdk.mediation.bridge.report.ResultReporter.reportShowFailed(
                        result, adRequest, new AdError(errorModel.getErrorCode(), errorModel.getErrorMessage()));
                if (interactionCallback != null) {
                    interactionCallback.onAdShowFailed(
                            new PAGErrorModel(errorModel.getErrorCode(), errorModel.getErrorMessage()));
                }
            }

            @Override
            public void onAdDismissed() {
                if (interactionListener != null) {
                    interactionListener.onAdDismissed();
                }
                if (interactionCallback != null) {
                    interactionCallback.onAdDismissed();
                }
                // Pairs with the add after showAd, so a dismissed ad leaves the active registry.
                com.bytedance.sdk.openadsdk.mediation.bridge.show.ActiveAdRegistry.getInstance().remove(result);
            }
        };

        // Binds revenue data to this result before the ad shows, so revenue queries during the
        // show describe it.
        if (revenueInfo == null) {
            revenueInfo = new RevenueInfo(adLoader, "AppOpenAd");
        }
        revenueInfo.setAdResult(result);

        // An exception from the adapter is reported as 41011 but not passed to
        // interactionCallback, and the result is still registered below.
        try {
            appOpenAd.showAd(pActivity, adExtra);
        } catch (Throwable t) {
            com.bytedance.sdk.openadsdk.mediation.bridge.report.ResultReporter.reportShowFailed(
                    result, adRequest, new AdError(41011, AdError.messageOf(41011)));
        }

        com.bytedance.sdk.openadsdk.mediation.bridge.show.ActiveAdRegistry.getInstance().add(result);
    }

    public void loadAd(final PAGAppOpenRequest request,
                       final String mediaId,
                       final PAGAppOpenAdLoadListener listener) {
        // Before initialization the load is queued; SdkInitializer flushes RequestQueue near the
        // end of initSdk.
        if (MediationState.getInstance().isInitialized()) {
            TaskPoster.getInstance().post(new Task() {
                @Override
                public void run() {
                    doLoad(request, mediaId, listener);
                }
            });
        } else {
            RequestQueue.getInstance().enqueue(new Task() {
                @Override
                public void run() {
                    doLoad(request, mediaId, listener);
                }
            });
        }
    }

    public void doLoad(PAGAppOpenRequest request, String mediaId,
                       final PAGAppOpenAdLoadListener listener) {
        // A restricted region gets error 41007 on the main thread, and the method returns before
        // the listener is registered or a loader is built.
        if (MediationState.getInstance().getConfig().isRegionRestricted()) {
            MainThreadRunner.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onError(41007,
                                "Pangle Mediation can't serve ad requests from current region");
                    }
                }
            });
            return;
        }

        this.loadListener = listener;
        // The listener must be non-null here, because ConcurrentHashMap rejects null keys. A
        // second doLoad call on this instance replaces the listener, context and loader.
        adsByListener.put(listener, this);
        this.adRequest = new SlotContext(request, mediaId, 3);

        adLoader = new AdLoader(new DefaultLoadStrategy(), adRequest);
        adLoader.setCallback(new AdLoader.LoadCallback() {
            @Override
            public void onAdLoaded() {
                // The outer check avoids posting at all; the inner one re-reads the field when the
                // runnable runs on the main thread. On success the map entry stays so getReadyAd
                // can find the ad.
                if (loadListener != null) {
                    MainThreadRunner.post(new Runnable() {
                        @Override
                        public void run() {
                            if (loadListener != null) {
                                loadListener.onAdLoaded(AppOpenAdImpl.this);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(@NonNull final AdError error) {
                if (loadListener != null) {
                    MainThreadRunner.post(new Runnable() {
                        @Override
                        public void run() {
                            if (loadListener != null) {
                                loadListener.onError(error.code, error.message);
                                // After a failed load the entry is removed, so getReadyAd returns
                                // null for this listener.
                                adsByListener.remove(loadListener);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns null for a null or unknown listener, or when the registered ad's loader is not
     * ready. Each lookup that finds an instance also reports a load result through
     * reportReadyState.
     */
    public static PAGAppOpenAd getReadyAd(PAGAppOpenAdLoadListener listener) {
        if (listener == null) {
            return null;
        }
        AppOpenAdImpl ad = adsByListener.get(listener);
        if (ad == null) {
            return null;
        }
        if (ad.reportReadyState()) {
            return ad;
        }
        return null;
    }

    public boolean reportReadyState() {
        // Reports the readiness check with the request's time and slot id on every call, whatever
        // the outcome.
        boolean ready = adLoader.isReady();
        com.bytedance.sdk.openadsdk.mediation.bridge.report.ResultReporter.reportLoadResult(
                adRequest.getRequestTime(), adRequest, ready, adRequest.getSlotId());
        return ready;
    }
}
