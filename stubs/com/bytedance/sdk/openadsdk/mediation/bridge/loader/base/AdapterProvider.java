// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the bridge's access to the network adapters (see loader.base.AdapterManager).
package com.bytedance.sdk.openadsdk.mediation.bridge.loader.base;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.loader.base.AdapterManager;

public final class AdapterProvider {
    private static final AdapterProvider INSTANCE = new AdapterProvider();

    private AdapterProvider() {
    }

    public static AdapterProvider getInstance() {
        return INSTANCE;
    }

    public PAGMAdapter getAdapter(String adnName) {
        return AdapterManager.getInstance().getAdapter(adnName);
    }

    public PAGMAdapter getCustomAdapter(String adnName) {
        return AdapterManager.getInstance().getCustomAdapter(adnName);
    }
}
