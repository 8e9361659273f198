/*
 * Static accessors that take the ad priority or the show priority out of an SDKAdPriorityDto,
 * returned as Object.
 */
package com.dortalor.sdk.ik_sdk.priority;

import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto;

/** Sort keys of an ad network's priorities: the load priority and the show priority. */
public final class AdPriorityHandlers {
    /**
     * Only static members; never instantiated.
     */
    private AdPriorityHandlers() {
    }

    public static Object handlePriority(SDKAdPriorityDto priority) {
        return priority.getAdPriority();
    }

    public static Object readPriority(SDKAdPriorityDto priority) {
        return priority.getShowPriority();
    }
}
