// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// which network slots have a request running, for sources that load one at a time.
package com.bytedance.sdk.openadsdk.mediation.core.state;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CacheManager {
    public static final Object LOCK = new Object();
    private static final Set<String> LOADING = Collections.synchronizedSet(new HashSet<>());

    private CacheManager() {
    }

    public static boolean isLoading(String id) {
        return LOADING.contains(id);
    }

    public static void setLoading(String id, boolean loading) {
        if (loading) {
            LOADING.add(id);
        } else {
            LOADING.remove(id);
        }
    }
}
