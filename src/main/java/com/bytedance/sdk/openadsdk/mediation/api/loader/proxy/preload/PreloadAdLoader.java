/*
 * Wraps a SplashAdShowManager for one slot id and drives it with native ad requests. load stamps a
 * monotonic start time and keeps the request orientation as slotType. It then runs the base load
 * and the slot-type and preload-enabled checks, and sets the manager's timeout from slotType
 * before loading. hasAds reuses both stored values in its report. show clears the manager's
 * listener before posting the actual display to the UI thread, and the other accessors forward to
 * the manager with neutral fallbacks.
 */
package com.bytedance.sdk.openadsdk.mediation.api.loader.proxy.preload;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.bytedance.sdk.openadsdk.mediation.api.AdBidResponse;
import com.bytedance.sdk.openadsdk.mediation.api.AdLoadError;
import com.bytedance.sdk.openadsdk.mediation.api.loader.InitCallbackHolder;
import com.bytedance.sdk.openadsdk.mediation.api.loader.proxy.BaseAdLoader;
import com.bytedance.sdk.openadsdk.mediation.api.loader.request.NativeAdRequest;
import com.bytedance.sdk.openadsdk.mediation.util.ThreadHelper;
import com.bytedance.sdk.openadsdk.mediation.core.AdnConfigRegistry;
import com.bytedance.sdk.openadsdk.mediation.fullvideo.SplashAdShowManager;
import com.bytedance.sdk.openadsdk.mediation.report.AdReporter;

import java.util.HashMap;
import java.util.Map;

public class PreloadAdLoader extends BaseAdLoader {
    private SplashAdShowManager adManager;
    /**
     * Set by load from SystemClock.elapsedRealtime, which ignores wall-clock changes; it stays 0
     * if hasAds runs before any load.
     */
    private long loadStartTime;
    /**
     * Holds the request's orientation rather than a registry value; it feeds both setLoadTimeout
     * and the report in hasAds.
     */
    private int slotType;

    public PreloadAdLoader(Context context, String slotId) {
        adManager = new SplashAdShowManager(context, slotId);
    }

    @Override
    public void load(NativeAdRequest request, InitCallbackHolder initCallback, final LoadListener listener) {
        loadStartTime = SystemClock.elapsedRealtime();
        // request is dereferenced here before any check, so a null request throws instead of
        // reaching onAdFailed.
        slotType = request.getOrientation();
        super.load(request, initCallback, listener);
        if (adManager != null) {
            if (!AdnConfigRegistry.getInstance().isSlotTypeMatched(adManager.getSlotId(), 3) && listener != null) {
                listener.onAdFailed(new AdLoadError(
                        40031, AdLoadError.messageFor(40031)));
                return;
            }
            if (!AdnConfigRegistry.getInstance().isPreloadAdEnabled()) {
                if (listener != null) {
                    listener.onAdFailed(new AdLoadError(40034, AdLoadError.messageFor(40034)));
                }
                return;
            }
            adManager.setLoadTimeout(slotType);
            adManager.loadAd(getAdSlot(), request, initCallback, listener);
        }
    }


    public void setCallback(AdEventListener listener) {
        if (adManager != null) {
            adManager.setAdCallback(listener);
        }
    }

    public boolean hasAds() {
        if (adManager == null) {
            return false;
        }
        // flag is true when the manager holds no ads; the report gets this raw value while the
        // caller gets its negation, so an empty list reports true and returns false.
        boolean flag = adManager.getAllAds().isEmpty();
        AdReporter.reportAdCheck(loadStartTime, getAdSlot(), flag, slotType);
        return !flag;
    }

    public boolean isAdReady() {
        if (adManager != null) {
            return adManager.checkShowCondition();
        }
        return false;
    }

    public Map<String, Object> getMediaExtra() {
        if (adManager != null) {
            return adManager.getAdExtraParams();
        }
        return new HashMap<>();
    }

    @Override
    public String getAdUnitId() {
        if (adManager != null) {
            return adManager.getSlotId();
        }
        return "";
    }

    @Override
    public AdBidResponse getAdInfo() {
        if (adManager != null) {
            return adManager.getBidResponse();
        }
        return null;
    }

    @Override
    public AdBidResponse getAdSource() {
        if (adManager != null) {
            return adManager.getCurrentAdInfo();
        }
        return null;
    }

    public void show(final Activity activity, final Map<String, Object> extras) {
        if (adManager != null) {
            // The listener is cleared synchronously on the caller's thread, while showAd waits for
            // the posted runnable to execute.
            adManager.setAdListener(null);
            ThreadHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The field is read again here because this runs later, on the UI thread.
                    if (adManager != null) {
                        adManager.showAd(activity, extras);
                    }
                }
            });

        }

    }
}
