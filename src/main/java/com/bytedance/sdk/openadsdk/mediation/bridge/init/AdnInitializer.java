/*
 * Resolves an ad network's config by adapter name, obtains its adapter object, applies the
 * switch-list gates, and then asks the adapter to initialize with a configuration built from the
 * network config and the global SDK privacy settings. Each outcome is reported as an InitStatus
 * plus AdError2 through the InitCallback held in a field: an early rejection, a thrown exception
 * or an asynchronous completion. init must be the entry point, because it stores that callback
 * before initAdn reads it.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.init;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.core.MediationManager;
import com.bytedance.sdk.openadsdk.mediation.bridge.model.InitStatus;
import com.bytedance.sdk.openadsdk.mediation.config.AdnSwitchConfig;
import com.bytedance.sdk.openadsdk.mediation.config.AdnConfigRegistry;
import com.bytedance.sdk.openadsdk.mediation.config.adn.AdnConfig;
import com.bytedance.sdk.openadsdk.mediation.runtime.SdkConfigHolder;
import com.bytedance.sdk.openadsdk.mediation.common.BundleUtils;
import com.bytedance.sdk.openadsdk.mediation.bridge.loader.base.AdapterProvider;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitializationCompleteCallback;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.Logger;
import com.bytedance.sdk.openadsdk.mediation.support.PangleInitializer;
import com.bytedance.sdk.openadsdk.mediation.error.AdError2;

import java.util.ArrayList;
import java.util.List;

public class AdnInitializer {

    /**
     * Read whenever a result is delivered, including from the adapter's asynchronous completion. A
     * later init call on the same instance therefore replaces the callback that earlier pending
     * initializations report to.
     */
    private InitCallback callback;

    private Context context;

    public AdnInitializer(Context context) {
        this.context = context;
    }

    /**
     * When no config is found for adapterName, nothing is initialized and the callback is never
     * invoked.
     */
    public void init(String adapterName, final InitCallback callback) {
        this.callback = callback;
        final AdnConfig adnConfig = MediationManager.getInstance().getAdnConfigStore().getAdnConfig(adapterName);
        if (adnConfig != null) {
            initAdn(adapterName, adnConfig);
        }
    }

    /**
     * Checks run in a fixed order and the first one that fails returns: missing context (FAILED,
     * code 1), missing adapter (FAILED, code 2), disable list, selective list, then the
     * no-initialize flag. Only after all of them pass is initialize called.
     */
    private void initAdn(String adapterName, @Nullable AdnConfig adnConfig) {
        if (context == null) {
            Logger.debug("PAGMInitAdn", "adn init context is null");
            if (callback != null) {
                callback.onResult(InitStatus.FAILED, new AdError2(1, "adn init context is null"));
            }
            return;
        }

        PAGMAdapter pagmAdapter;
        // The config's custom-adapter flag decides whether the adapter comes from the custom
        // lookup or the built-in one.
        if (adnConfig != null && adnConfig.getAdapterConfig().isCustomAdapter()) {
            pagmAdapter = AdapterProvider.getInstance().getCustomAdapter(adapterName);
        } else {
            pagmAdapter = AdapterProvider.getInstance().getAdapter(adapterName);
        }
        if (pagmAdapter == null) {
            Logger.debug("PAGMInitAdn", "get adapter object fail");
            if (callback != null) {
                callback.onResult(InitStatus.FAILED, new AdError2(2, "get adapter object fail"));
            }
            return;
        }

        List<String> disableInitAdn = AdnSwitchConfig.getInstance().getDisableInitAdn();
        // "pangle" is exempt from both switch lists; any other name in this list is rejected with
        // NOT_ALLOWED. A null list rejects nothing.
        if (disableInitAdn != null && !"pangle".equals(adapterName) && disableInitAdn.contains(adapterName)) {
            if (callback != null) {
                callback.onResult(InitStatus.NOT_ALLOWED, new AdError2(1, "disableInitAdn contain"));
            }
            return;
        }

        List<String> selectiveInitAdn = AdnSwitchConfig.getInstance().getSelectiveInitAdn();
        // A non-null selective list acts as an allow list: the list ["max"] rejects "applovin" but
        // lets "max" and "pangle" continue. A null list lets every name through.
        if (selectiveInitAdn != null && !adapterName.equals("pangle") && !selectiveInitAdn.contains(adapterName)) {
            if (callback != null) {
                callback.onResult(InitStatus.NOT_ALLOWED, new AdError2(1, "selectiveInitAdn not contain"));
            }
            return;
        }

        Bundle adnBundle = new Bundle();

        if (adnConfig != null) {
            // Params become the base bundle, and app_id and app_key are written after them, so
            // these two override any params entries with the same names.
            adnBundle = BundleUtils.toBundle(adnConfig.getParams());
            if (adnConfig.isNoInitialize()) {
                if (callback != null) {
                    callback.onResult(InitStatus.NO_INIT, new AdError2(1, "no initialize is 1"));
                }
                return;
            } else {
                adnBundle.putString("app_id", adnConfig.getAppId());
                adnBundle.putString("app_key", adnConfig.getAppKey());
            }
        }

        Bundle globalExtras = new Bundle();
        // Only these three adapter names receive the placement list in the global extras; for
        // every other name the extras bundle stays empty.
        if (adapterName.equals("max") || adapterName.equals("pangle_m") || adapterName.equals("applovin")) {
            ArrayList<String> slotList = AdnSwitchConfig.getInstance().getAdPlacementList();
            globalExtras.putStringArrayList("panglem_ad_placement", slotList);
        }

        // The application context is passed on rather than the caller's context. The privacy flags
        // come from the shared SDK config, and the log flag follows whether Logger is enabled.
        PAGMInitConfiguration initConfiguration = new PAGMInitConfiguration(context.getApplicationContext(), adnBundle, globalExtras,
                SdkConfigHolder.getInstance().getConfig().getChildDirected(),
                SdkConfigHolder.getInstance().getConfig().getGdprConsent(),
                SdkConfigHolder.getInstance().getConfig().getDoNotSell(),
                SdkConfigHolder.getInstance().getConfig().getPaConsent(),
                Logger.isEnabled());
        final String targetAdName = adapterName;
        try {
            pagmAdapter.initialize(initConfiguration, new PAGMInitializationCompleteCallback() {
                @Override
                public void onInitializationSucceeded() {
                    // On success the caller is notified first; only the "pangle" adapter then also
                    // triggers PangleInitializer with the config registry.
                    if (callback != null) {
                        callback.onResult(InitStatus.SUCCESS, new AdError2(0, "init success"));
                    }
                    //聚合的pangle init
                    if (TextUtils.equals(targetAdName, "pangle")) {
                        PangleInitializer.init(AdnConfigRegistry.getInstance());
                    }
                }

                @Override
                public void onInitializationFailed(@NonNull PAGMErrorModel errorModel) {
                    if (callback != null) {
                        callback.onResult(InitStatus.FAILED, new AdError2(errorModel.getErrorCode(), errorModel.getErrorMessage()));
                    }
                }
            });
        } catch (Throwable e) {
            // Anything thrown synchronously by initialize is reported as FAILED with code 1.
            // Failures reported later go through onInitializationFailed and carry the adapter's
            // own code and message.
            if (callback != null) {
                callback.onResult(InitStatus.FAILED, new AdError2(1, "adn init crash"));
            }
        }
    }


    /**
     * type is one of the InitStatus values used above; adError carries code 0 on success.
     */
    public interface InitCallback {
        void onResult(int type, AdError2 adError);
    }


}
