// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// starts the SDK's services once the settings are in: each ad network the settings
// configure is started through its adapter, with the new SDK start-up's initializer (bridge.init) when the
// settings turn it on ("use_new_sdk_init"), else the first one (adapters). Each network's outcome is kept in
// stats.InitResultRecorder.
package com.bytedance.sdk.openadsdk.mediation.core;

import android.content.Context;
import android.util.Pair;

import com.bytedance.sdk.openadsdk.mediation.adapters.AdapterInitListener;
import com.bytedance.sdk.openadsdk.mediation.app.AppContextHolder;
import com.bytedance.sdk.openadsdk.mediation.bridge.init.AdnInitializer;
import com.bytedance.sdk.openadsdk.mediation.bridge.model.InitStatus;
import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationConfigManager;
import com.bytedance.sdk.openadsdk.mediation.stats.InitResultRecorder;

import java.util.Iterator;

import org.json.JSONObject;

public final class ServiceStarter {
    private static final ServiceStarter INSTANCE = new ServiceStarter();

    private ServiceStarter() {
    }

    public static ServiceStarter getInstance() {
        return INSTANCE;
    }

    public void start() {
        Context context = AppContextHolder.get();
        JSONObject networks = ConfigStore.getSettings().optJSONObject("adn_configs");
        if (context == null || networks == null) {
            return;
        }
        boolean newInit = MediationConfigManager.getInstance().isNewSdkEnabled();
        for (Iterator<String> names = networks.keys(); names.hasNext(); ) {
            final String adnName = names.next();
            if (newInit) {
                new AdnInitializer(context).init(adnName, (status, error) -> InitResultRecorder.record(adnName,
                        new Pair<>(status == InitStatus.SUCCESS, error == null ? "" : error.message)));
            } else {
                new com.bytedance.sdk.openadsdk.mediation.adapters.AdnInitializer(context).initAdn(adnName,
                        new AdapterInitListener() {
                            @Override
                            public void onInitSuccess() {
                                InitResultRecorder.record(adnName, new Pair<>(true, ""));
                            }

                            @Override
                            public void onInitFailure(com.bytedance.sdk.openadsdk.mediation.core.AdError2 error) {
                                InitResultRecorder.record(adnName, new Pair<>(false, error.message));
                            }
                        });
            }
        }
    }
}
