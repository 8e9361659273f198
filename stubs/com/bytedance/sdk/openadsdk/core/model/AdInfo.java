// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central): the ad a video
// belongs to: its id, request and event data.
package com.bytedance.sdk.openadsdk.core.model;

import org.json.JSONObject;

public class AdInfo {
    private final String adId;
    private final String requestId;
    private final JSONObject eventData;

    public AdInfo(String adId, String requestId, JSONObject eventData) {
        this.adId = adId;
        this.requestId = requestId;
        this.eventData = eventData;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public JSONObject getEventData() {
        return this.eventData;
    }
}
