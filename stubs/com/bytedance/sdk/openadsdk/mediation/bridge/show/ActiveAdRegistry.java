// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the app open ads being shown.
package com.bytedance.sdk.openadsdk.mediation.bridge.show;

import com.bytedance.sdk.openadsdk.mediation.bridge.model.AdResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ActiveAdRegistry {
    private static final ActiveAdRegistry INSTANCE = new ActiveAdRegistry();
    private final Set<AdResult> active = Collections.synchronizedSet(new HashSet<>());

    private ActiveAdRegistry() {
    }

    public static ActiveAdRegistry getInstance() {
        return INSTANCE;
    }

    public void add(AdResult result) {
        this.active.add(result);
    }

    public void remove(AdResult result) {
        this.active.remove(result);
    }
}
