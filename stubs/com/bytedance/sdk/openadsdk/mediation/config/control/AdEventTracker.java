// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the show caps of network slots (settings "show_caps": {adn slot id: max shows}).
package com.bytedance.sdk.openadsdk.mediation.config.control;

import android.util.Pair;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

import org.json.JSONObject;

public final class AdEventTracker {
    private static final AdEventTracker INSTANCE = new AdEventTracker();

    private AdEventTracker() {
    }

    public static AdEventTracker getInstance() {
        return INSTANCE;
    }

    /** False once the network slot was shown as often as its cap allows. */
    public boolean checkFrequency(String slotId, String adnSlotId) {
        int cap = cap(adnSlotId);
        return cap < 0 || com.bytedance.sdk.openadsdk.mediation.core.tracker.AdEventTracker.getInstance().getShowCount(adnSlotId) < cap;
    }

    /** The rule (the capped network slot) and its cap, or null when it has none. */
    public Pair<String, String> getFrequencyInfo(String slotId, String adnSlotId) {
        int cap = cap(adnSlotId);
        return cap < 0 ? null : new Pair<>(adnSlotId, String.valueOf(cap));
    }

    private static int cap(String adnSlotId) {
        JSONObject caps = ConfigStore.getSettings().optJSONObject("show_caps");
        return caps == null || adnSlotId == null ? -1 : caps.optInt(adnSlotId, -1);
    }
}
