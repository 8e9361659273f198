// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// loads one ad source through its network's adapter, with the request's parameters and
// the SDK's privacy flags, and hands back the ad or the error.
package com.bytedance.sdk.openadsdk.mediation.bridge.loader.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.app.AppContextHolder;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdRequest2;
import com.bytedance.sdk.openadsdk.mediation.error.AdError2;
import com.bytedance.sdk.openadsdk.mediation.loader.base.AdInteractionListener;
import com.bytedance.sdk.openadsdk.mediation.loader.base.BaseAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.runtime.RuntimeConfig;

import org.json.JSONObject;

abstract class AdnAdapterLoader<T extends PAGMAdConfiguration> extends BaseAdapterLoader<T> {
    /** The code of a load whose adapter threw. */
    private static final int ADAPTER_THREW = 70003;
    /** No mute choice was given. */
    private static final int MUTE_UNSET = -1;

    @Override
    public void doLoad(AdRequest2 request, AdInteractionListener listener) {
        PAGMAdapter adapter = createAdapterWithTimeout(request, listener);
        if (adapter == null) {
            return;
        }
        JSONObject extra = request.getAdItem().getExtraJson();
        RuntimeConfig privacy = RuntimeConfig.getInstance();
        // A network that shows in an Activity (LINE) gets the one the load was asked with.
        Context context = request.getContext() instanceof Activity ? request.getContext() : AppContextHolder.get();
        T configuration = configuration(context, buildAdnBundle(request),
                getAdapterBundle(adapter, request.getSlotContext()), extra == null ? null : extra.optString("bid_response", null),
                privacy.getChildDirected(), privacy.getGdprConsent(), privacy.getDoNotSell(), privacy.getPaConsent(), MUTE_UNSET,
                request);
        Outcome<?> outcome = new Outcome<>(request, listener);
        try {
            load(adapter, configuration, outcome);
        } catch (Throwable t) {
            // An adapter that throws while loading has failed this load.
            outcome.onFailure(new PAGMErrorModel(ADAPTER_THREW, "adapter load crash: " + t.getMessage()));
        }
    }

    abstract T configuration(Context context, Bundle serverParameters, Bundle mediationExtras, String bidResponse,
            int childDirected, int gdprConsent, int doNotSell, int paConsent, int muteStatus, AdRequest2 request);

    abstract void load(PAGMAdapter adapter, T configuration, Outcome<?> outcome);

    /** Hands an adapter's load outcome to the slot loader. */
    final class Outcome<A extends PAGMBaseAd> implements PAGMAdLoadCallback<A> {
        private final AdRequest2 request;
        private final AdInteractionListener listener;

        Outcome(AdRequest2 request, AdInteractionListener listener) {
            this.request = request;
            this.listener = listener;
        }

        @Override
        public void onSuccess(A ad) {
            this.listener.onLoadSuccess(buildSuccessResult(this.request, ad));
        }

        @Override
        public void onFailure(PAGMErrorModel error) {
            this.listener.onLoadFail(buildErrorResult(this.request, new AdError2(error.getErrorCode(), error.getErrorMessage())));
        }
    }
}
