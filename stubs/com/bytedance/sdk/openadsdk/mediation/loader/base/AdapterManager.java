// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the load path's access to the network adapters (adapters.AdapterManager): custom
// networks use its separate cache.
package com.bytedance.sdk.openadsdk.mediation.loader.base;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;

public final class AdapterManager {
    private static final AdapterManager INSTANCE = new AdapterManager();

    private AdapterManager() {
    }

    public static AdapterManager getInstance() {
        return INSTANCE;
    }

    public PAGMAdapter getAdapter(String adnName) {
        return com.bytedance.sdk.openadsdk.mediation.adapters.AdapterManager.getInstance().getAdapter(adnName);
    }

    public PAGMAdapter getCustomAdapter(String adnName) {
        return com.bytedance.sdk.openadsdk.mediation.adapters.AdapterManager.getInstance().loadAdapter(adnName);
    }

    public PAGMAdapter findAdapter(String adnName) {
        return getCustomAdapter(adnName);
    }
}
