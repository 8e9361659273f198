// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the part of the host SDK that
// loads this mediation layer. It starts the mediation SDK with the host's settings (as the Pangle server would send
// them) through bridge.init.SdkInitializer, and loads slots: with the layered waterfall (LayeredSlotLoad) or with
// the slot loaders (loader.LoadDispatcher). A slot's sources come from its settings ("slots": {slot id:
// {"waterfall": {"items": [...]}}}, see core.model.AdController and core.model.AdItem).
package com.bytedance.sdk.openadsdk.mediation.host;

import android.content.Context;
import android.util.Pair;

import com.bytedance.sdk.openadsdk.mediation.api.AdSession;
import com.bytedance.sdk.openadsdk.mediation.bridge.init.SdkInitializer;
import com.bytedance.sdk.openadsdk.mediation.common.base.InitConfig;
import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdController;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.LoadParams;
import com.bytedance.sdk.openadsdk.mediation.core.model.SlotContext;
import com.bytedance.sdk.openadsdk.mediation.loader.LoadDispatcher;
import com.bytedance.sdk.openadsdk.mediation.stats.InitResultRecorder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class MediationHost {
    /** The banner size when a slot's settings give none, in dp. */
    private static final int DEFAULT_WIDTH = 320;
    private static final int DEFAULT_HEIGHT = 50;

    private MediationHost() {
    }

    public static void init(Context context, InitConfig config, JSONObject settings) {
        ConfigStore.getInstance().setSettings(settings);
        SdkInitializer.initSdk(context, config);
    }

    /** How starting each configured ad network went: success and a message, by network. */
    public static Map<String, Pair<Boolean, String>> getInitResults() {
        return InitResultRecorder.getResults();
    }

    /** Loads a slot through its layers: P layers, then bidding, then the ordinary layers in order. */
    public static LayeredSlotLoad loadSlot(Context context, String slotId, int adType, int adCount,
            LayeredSlotLoad.Listener listener) {
        AdSession session = new AdSession(slotId, adCount);
        session.setAdType(adType);
        JSONObject slot = slot(slotId);
        session.setSize(slot.optInt("width", DEFAULT_WIDTH), slot.optInt("height", DEFAULT_HEIGHT));
        LayeredSlotLoad load = new LayeredSlotLoad(context, session, waterfall(slotId), listener);
        load.start();
        return load;
    }

    /** Loads a slot with the slot loaders: the bidding sources at once, the others in tiers by price. */
    public static void dispatch(String slotId, int adType, LoadDispatcher.Listener listener) {
        AdController waterfall = waterfall(slotId);
        List<AdItem> bidding = new ArrayList<>();
        List<AdItem> tiers = new ArrayList<>();
        for (AdItem item : waterfall.getAdItems()) {
            if (item.isDisabled()) {
                continue;
            }
            int type = item.getBiddingType();
            (type == 1 || type == 3 ? bidding : tiers).add(item);
        }
        Collections.sort(tiers);
        JSONObject slot = slot(slotId);
        SlotContext context = new SlotContext(slotId, adType, waterfall, slot.optInt("width", DEFAULT_WIDTH),
                slot.optInt("height", DEFAULT_HEIGHT));
        new LoadDispatcher(context, new LoadParams(bidding, tiers, waterfall.getParallelRequests(), waterfall.getLayerTimeout()))
                .dispatch(listener);
    }

    private static JSONObject slot(String slotId) {
        JSONObject slots = ConfigStore.getSettings().optJSONObject("slots");
        JSONObject slot = slots == null || slotId == null ? null : slots.optJSONObject(slotId);
        return slot == null ? new JSONObject() : slot;
    }

    /** The slot's waterfall config from the settings. */
    public static AdController waterfall(String slotId) {
        JSONObject waterfall = slot(slotId).optJSONObject("waterfall");
        return new AdController(waterfall == null ? new JSONObject() : waterfall);
    }
}
