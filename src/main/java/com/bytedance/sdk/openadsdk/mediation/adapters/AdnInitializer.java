/*
 * Initializes one adn adapter per call and reports the result both to an AdapterInitListener and
 * to InitResultRecorder. initAdn goes on only when a config exists for the name or initForced is
 * set. doInitAdn then gets the adapter, and reports success without initializing for names
 * excluded by the disabled or selective lists or flagged not to initialize. Otherwise it builds a
 * PAGMInitConfiguration from the config's extra info, app id and key, and the global privacy
 * settings. The listener is an instance field that the callbacks read when they fire, so an
 * asynchronous result goes to whichever listener the most recent initAdn call stored.
 */
package com.bytedance.sdk.openadsdk.mediation.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitializationCompleteCallback;
import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;
import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;
import com.bytedance.sdk.openadsdk.mediation.config.InitSettings;
import com.bytedance.sdk.openadsdk.mediation.config.model.AdnConfig;
import com.bytedance.sdk.openadsdk.mediation.core.AdError2;
import com.bytedance.sdk.openadsdk.mediation.core.callback.InitHook;
import com.bytedance.sdk.openadsdk.mediation.pangle.PangleInitNotifier;
import com.bytedance.sdk.openadsdk.mediation.sdk.SdkConfigHolder;
import com.bytedance.sdk.openadsdk.mediation.stats.InitResultRecorder;

import java.util.List;

public class AdnInitializer {

    private Context appContext;
    private AdapterInitListener externalCallback;
    private boolean initForced;
    private InitHook reportCallback;

    public AdnInitializer(Context c) {
        this.appContext = c;
    }

    /**
     * With no config and initForced false, it returns without calling the listener, but the
     * listener has already been stored.
     */
    public void initAdn(String adnName, AdapterInitListener externalCallback) {
        this.externalCallback = externalCallback;

        AdnConfig adnConfig = ConfigStore.getInstance().getAdnConfig(adnName);
        if(this.initForced || adnConfig != null) {
            doInitAdn(adnName, adnConfig);
        }
    }

    private void doInitAdn(String adnName, @Nullable AdnConfig slotConfig) {
        if (this.appContext == null) {
            AdLogger.debug("PAGMInitAdn", "adn init context is null");
            if (externalCallback != null) {
                externalCallback.onInitFailure(new AdError2(1, "adn init context is null"));
            }
            return;
        }
        PAGMAdapter adapter;
        // When the config asks for a standalone adapter, the loadAdapter cache is used, and it
        // also reports creation failures. Otherwise the adapter comes from the getAdapter cache,
        // which bidding and version lookups share.
        if (slotConfig != null && slotConfig.getAdapterInfo().useStandaloneAdapter()) {
            adapter = AdapterManager.getInstance().loadAdapter(adnName);
        } else {
            adapter = AdapterManager.getInstance().getAdapter(adnName);
        }
        if (adapter == null) {
            AdLogger.debug("PAGMInitAdn", "get adapter object fail");
            if (externalCallback != null) {
                externalCallback.onInitFailure(new AdError2(2, "get adapter object fail"));
            }
            return;
        }
        List<String> disableInitAdns = InitSettings.getInstance().getDisabledInitAdns();
        // A name on the disabled list counts as a successful init without the adapter being
        // initialized, even though the adapter was already created above. The one name this
        // condition exempts is always initialized.
        if (disableInitAdns != null && !"pangle".equals(adnName) && disableInitAdns.contains(adnName)) {
            if (externalCallback != null) {
                externalCallback.onInitSuccess();
            }
            InitResultRecorder.record(adnName, new Pair<>(true, "disableInitAdn contain"));
            return;
        }
        List<String> selectiveInitAdns = InitSettings.getInstance().getSelectiveInitAdns();
        // A null selective list means no restriction. A non-null list, even an empty one, skips
        // every name it does not contain except the exempt one, so the list [x] skips y.
        if (selectiveInitAdns != null && !adnName.equals("pangle") && !selectiveInitAdns.contains(adnName)) {
            if (externalCallback != null) {
                externalCallback.onInitSuccess();
            }
            InitResultRecorder.record(adnName, new Pair<>(true, "selectiveInitAdn not contain"));
            return;
        }
        Bundle extraInfo = null;
        // With no slot config, extraInfo stays null here and is replaced by an empty Bundle below,
        // so the adapter receives no app id or key.
        if (slotConfig != null) {
            extraInfo = AdapterManager.toBundle(slotConfig.getExtraInfo());
            boolean noInit = slotConfig.isNoInitialize();
            if (noInit) {
                if (externalCallback != null) {
                    externalCallback.onInitSuccess();
                }
                InitResultRecorder.record(adnName, new Pair<>(true, "no initialize is 1"));
                return;
            }
            String appId = slotConfig.getAppId();
            String appKey = slotConfig.getAppKey();
            // Added after toBundle, so these replace any app_id or app_key strings from the
            // config's extra info.
            extraInfo.putString("app_id", appId);
            extraInfo.putString("app_key", appKey);
        }
        if(this.initForced && reportCallback != null) {
            // reportCallback is never assigned in this class
            throw null;
        }
        if (extraInfo == null) {
            extraInfo = new Bundle();
        }
        Bundle networkConfig = new Bundle();
        // Only these three names get the placement list in networkConfig; every other name gets an
        // empty Bundle.
        if (adnName.equals("max") || adnName.equals("pangle_m") || adnName.equals("applovin")) {
            networkConfig.putStringArrayList("panglem_ad_placement", InitSettings.getInstance().getPangleMAdPlacements());
        }
        // Consent options and filter level are read from the global config at this moment rather
        // than kept in this class.
        PAGMInitConfiguration config = new PAGMInitConfiguration(this.appContext.getApplicationContext(), extraInfo, networkConfig,
                SdkConfigHolder.getInstance().getConfig().getGdprConsent(),
                SdkConfigHolder.getInstance().getConfig().getCcpaOption(),
                SdkConfigHolder.getInstance().getConfig().getCoppaOption(),
                SdkConfigHolder.getInstance().getConfig().getFilterLevel(),
                AdLogger.isInitialized());
        try {
            adapter.initialize(config, new PAGMInitializationCompleteCallback() {
                @Override
                public void onInitializationFailed(@NonNull PAGMErrorModel error) {
                    if (externalCallback != null) {
                        externalCallback.onInitFailure(new AdError2(error.getErrorCode(), error.getErrorMessage()));
                    }
                    if (error != null) {
                        InitResultRecorder.record(adnName, new Pair<>(false, "errorCode = " + error.getErrorCode() + " errorMessage = " + error.getErrorMessage()));
                    }
                }

                @Override
                public void onInitializationSucceeded() {
                    if (externalCallback != null) {
                        externalCallback.onInitSuccess();
                    }
                    // Only the exempt name, once its adapter succeeds, passes the current settings
                    // to the notifier.
                    if (TextUtils.equals(adnName, "pangle")) {
                        PangleInitNotifier.onInitialized(ConfigStore.getSettings());
                    }
                    InitResultRecorder.record(adnName, new Pair<>(true, ""));
                }
            });
        } catch (Throwable t) {
            // A throw from initialize is recorded and reported to the listener as a failure.
            if (externalCallback != null) {
                externalCallback.onInitFailure(new AdError2(1, adnName + " adn sdk not found"));
            }
            // The recorded text uses the same format as onInitializationFailed, with code 1.
            InitResultRecorder.record(adnName, new Pair<>(false, "errorCode = 1 errorMessage = " + adnName + " adn sdk not found"));
        }
    }
}
