// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the latest average eCPM of each placement.
package com.bytedance.sdk.openadsdk.mediation.ad.store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlacementEcpmStore {
    private static final PlacementEcpmStore INSTANCE = new PlacementEcpmStore();
    private final Map<String, String> ecpms = new ConcurrentHashMap<>();

    private PlacementEcpmStore() {
    }

    public static PlacementEcpmStore getInstance() {
        return INSTANCE;
    }

    public void put(String placementId, String ecpm) {
        this.ecpms.put(placementId, ecpm);
    }
}
