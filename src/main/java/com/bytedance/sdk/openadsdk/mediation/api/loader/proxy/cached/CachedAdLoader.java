/*
 * Wraps a FullVideoAdapter bound to one slot id and exposes it through the BaseAdLoader API for
 * reward requests. load first hands the request to the base class. It then reports a failure
 * through the listener when the registry says the slot type does not match or cached ads are
 * disabled. Otherwise it passes the slot, request and listener to the adapter's init. The other
 * methods forward to the same adapter, falling back to null, false, an empty string or a new empty
 * map when it is absent.
 */
package com.bytedance.sdk.openadsdk.mediation.api.loader.proxy.cached;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.api.AdBidResponse;
import com.bytedance.sdk.openadsdk.mediation.api.AdLoadError;
import com.bytedance.sdk.openadsdk.mediation.api.loader.proxy.BaseAdLoader;
import com.bytedance.sdk.openadsdk.mediation.api.loader.request.RewardAdRequest;
import com.bytedance.sdk.openadsdk.mediation.core.AdnConfigRegistry;
import com.bytedance.sdk.openadsdk.mediation.fullvideo.FullVideoAdapter;

import java.util.HashMap;
import java.util.Map;

public class CachedAdLoader extends BaseAdLoader {
    private FullVideoAdapter adManager;

    public CachedAdLoader(Context context, String slotId) {
        adManager = new FullVideoAdapter(context, slotId);
    }

    @Override
    public void load(RewardAdRequest request, @NonNull final AdLoadListener listener) {
        // The base load runs before either check, so it happens even for requests that are then
        // rejected.
        super.load(request, listener);
        if (adManager != null) {
            if (!AdnConfigRegistry.getInstance().isSlotTypeMatched(adManager.getSlotId(), 8) && listener != null) {
                listener.onAdFailed(new AdLoadError(
                        40031, AdLoadError.messageFor(40031)));
                return;
            }
            // When cached ads are disabled the method returns whether or not a listener exists, so
            // the adapter's init is never reached.
            if (!AdnConfigRegistry.getInstance().isCachedAdEnabled()) {
                if (listener != null) {
                    listener.onAdFailed(new AdLoadError(40037, AdLoadError.messageFor(40037)));
                }
                return;
            }
            adManager.init(getAdSlot(), request, listener);
        }
    }

    @Override
    public AdBidResponse getAdSource() {
        if (adManager != null) {
            return adManager.getCurrentAdInfo();
        }
        return null;
    }

    public Map<String, Object> getMediaExtra() {
        if (adManager != null) {
            return adManager.getAdExtraParams();
        }
        return new HashMap<>();
    }

    public boolean isAdReady() {
        if (adManager != null) {
            return adManager.isReady();
        }
        return false;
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

    public void setCallback(ShowCallback callback) {
        if (adManager != null) {
            adManager.setAdCallback(callback);
        }
    }

    public void show(final Activity activity, Map<String, Object> extras) {
        if (adManager != null) {
            adManager.showAd(activity, extras);
            // The listener handed to init during load is cleared only after showAd has been called
            // on the adapter.
            adManager.setAdListener(null);
        }
    }
}
