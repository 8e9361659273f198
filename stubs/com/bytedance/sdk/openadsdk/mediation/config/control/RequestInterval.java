// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the least time between two requests of a network slot (settings "request_intervals":
// {adn slot id: ms}).
package com.bytedance.sdk.openadsdk.mediation.config.control;

import android.os.SystemClock;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class RequestInterval {
    private static final RequestInterval INSTANCE = new RequestInterval();
    private final Map<String, Long> lastRequests = new ConcurrentHashMap<>();

    private RequestInterval() {
    }

    public static RequestInterval getInstance() {
        return INSTANCE;
    }

    /** True, and the request counted, when the slot's interval has passed since its last request. */
    public boolean checkInterval(String slotId, String adnSlotId) {
        long now = SystemClock.elapsedRealtime();
        long interval = getRequestInterval(slotId, adnSlotId);
        Long last = this.lastRequests.get(adnSlotId);
        if (interval > 0 && last != null && now - last < interval) {
            return false;
        }
        this.lastRequests.put(adnSlotId, now);
        return true;
    }

    public IntervalRecord getIntervalRecord(String slotId, String adnSlotId) {
        return getRequestInterval(slotId, adnSlotId) > 0 ? new IntervalRecord(adnSlotId) : null;
    }

    public long getRequestInterval(String slotId, String adnSlotId) {
        JSONObject intervals = ConfigStore.getSettings().optJSONObject("request_intervals");
        return intervals == null || adnSlotId == null ? 0 : intervals.optLong(adnSlotId);
    }
}
