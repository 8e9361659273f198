// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central): builds an ad event.
package com.bytedance.sdk.openadsdk.event;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventFactory {
    private EventFactory() {
    }

    /** The ad's event data, marked as a click when it is one. */
    public static JSONObject create(JSONObject eventData, boolean click, AdInfo ad) {
        JSONObject event = new JSONObject();
        try {
            event.put("ad_id", ad == null ? null : ad.getAdId());
            event.put("click", click);
            event.put("data", eventData);
        } catch (JSONException e) {
            // the event keeps what was put before
        }
        return event;
    }
}
