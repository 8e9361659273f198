// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// collection checks.
package com.bytedance.sdk.openadsdk.mediation.util;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Empty, or holding a null first item. */
    public static boolean isInvalid(java.util.List<?> list) {
        return isEmpty(list) || list.get(0) == null;
    }
}
