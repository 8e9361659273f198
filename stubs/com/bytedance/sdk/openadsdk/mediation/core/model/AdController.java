// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// a slot's waterfall config: its ad sources and floor price, and how the server wants it run.
// Read from the slot's settings (see host.MediationHost).
package com.bytedance.sdk.openadsdk.mediation.core.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdController {
    private final JSONObject json;
    private final List<AdItem> adItems = new ArrayList<>();

    public AdController(JSONObject json) {
        this.json = json;
        JSONArray items = json.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) {
                this.adItems.add(new AdItem(item));
            }
        }
    }

    public List<AdItem> getAdItems() {
        return this.adItems;
    }

    public long getWaterfallId() {
        return this.json.optLong("waterfall_id");
    }

    public String getWaterfallVersion() {
        return this.json.optString("version");
    }

    public double getFloorPrice() {
        return this.json.optDouble("floor_price", 0);
    }

    /** Layered loading (P layers, bidding, ordinary layers) is on unless the settings turn it off. */
    public boolean isWaterfallEnabled() {
        return this.json.optBoolean("waterfall_enabled", true);
    }

    /** How the slot shows its ads; 0 when the settings name no render type. */
    public int getRenderType() {
        return this.json.optInt("render_type");
    }

    /** Only the best-priced ad counts. */
    public boolean isPriceMode() {
        return this.json.optBoolean("price_mode", false);
    }

    public boolean isCompatible() {
        return this.json.optBoolean("compatible", false);
    }

    public boolean isRestricted() {
        return this.json.optBoolean("restricted", false);
    }

    /** How long one layer or tier may take, in ms. */
    public long getLayerTimeout() {
        return this.json.optLong("layer_timeout", 3000);
    }

    /** How long the whole load may take, in ms; 0 for no limit. */
    public long getTotalTimeout() {
        return this.json.optLong("total_timeout", 0);
    }

    /** How many tiers the slot loaders request at a time. */
    public int getParallelRequests() {
        return this.json.optInt("parallel", 1);
    }

    public String getErrorMsg() {
        return this.json.optString("error_msg", null);
    }
}
