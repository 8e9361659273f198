// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one ad source of a slot's waterfall: which network and network slot, its level (load_sort: below
// -100 a P layer, -100 client bidding, 0 server bidding, above 0 an ordinary layer), its price and bidding
// type (0 publisher price, 1 or 3 client bidding, 2 server bidding, 100 P layer). Sources of one level sort
// by price, highest first.
package com.bytedance.sdk.openadsdk.mediation.core.model;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapters.AdapterManager;

import org.json.JSONObject;

public class AdItem extends com.bytedance.sdk.openadsdk.mediation.bridge.model.AdItem implements Comparable<AdItem> {
    private final JSONObject json;

    public AdItem(JSONObject json) {
        super(json.optString("id", json.optString("adn_slot_id")));
        this.json = json;
    }

    /** The network's adapter, shared with the adapter that network was started with. */
    public PAGMAdapter createAdapter() {
        return AdapterManager.getInstance().getAdapter(getAdnName());
    }

    public String getAdnName() {
        return this.json.optString("adn_name");
    }

    public String getAdnSlotId() {
        return this.json.optString("adn_slot_id");
    }

    /** The id the pools match loaded ads by: the network slot. */
    public String getAdnAppId() {
        return getAdnSlotId();
    }

    public int getLoadSort() {
        return this.json.optInt("load_sort");
    }

    public int getShowSort() {
        return this.json.optInt("show_sort");
    }

    public int getBiddingType() {
        return this.json.optInt("bidding_type");
    }

    public boolean isBidding() {
        int type = getBiddingType();
        return type == 1 || type == 2 || type == 3;
    }

    /** The publisher's price of the source, as text. */
    public String getPrice() {
        return this.json.optString("price", "0");
    }

    public int getBidFloor() {
        return this.json.optInt("bid_floor");
    }

    public int getSubAdType() {
        return this.json.optInt("sub_ad_type");
    }

    /** How the source's ads are rendered; 0 when the settings name no render type. */
    public int getRenderType() {
        return this.json.optInt("render_type");
    }

    /** 1 when the source is loaded for client bidding. */
    public int getMediationReqType() {
        return getBiddingType() == 1 || getBiddingType() == 3 ? 1 : 0;
    }

    public int getLoadTimeout() {
        return this.json.optInt("timeout");
    }

    public JSONObject getExtraJson() {
        return this.json.optJSONObject("extra");
    }

    public boolean isDisabled() {
        return this.json.optBoolean("disabled", false);
    }

    /** Only one request of the network slot may run at a time. */
    public boolean isExclusiveLoad() {
        return this.json.optBoolean("exclusive", false);
    }

    public boolean isHookPriceEnabled() {
        return this.json.optBoolean("hook_price", false);
    }

    public boolean isPriceCheckEnabled() {
        return isBidding();
    }

    public boolean isIgnoreWaterfallFloor() {
        return this.json.optBoolean("ignore_floor", false);
    }

    /** Another slot may show this source's kept ads. */
    public boolean isReuseAllowed() {
        return this.json.optBoolean("reuse", false);
    }

    /** The kind of layer the source belongs to: its bidding type. */
    public int getLevelType() {
        return getBiddingType();
    }

    private double priceValue() {
        try {
            return Double.parseDouble(getPrice());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int compareTo(AdItem other) {
        int byPrice = Double.compare(other.priceValue(), priceValue());
        return byPrice != 0 ? byPrice : Integer.compare(getShowSort(), other.getShowSort());
    }
}
