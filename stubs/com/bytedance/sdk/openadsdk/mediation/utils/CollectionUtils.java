// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// collection checks.
package com.bytedance.sdk.openadsdk.mediation.utils;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return com.bytedance.sdk.openadsdk.mediation.util.CollectionUtils.isEmpty(collection);
    }
}
