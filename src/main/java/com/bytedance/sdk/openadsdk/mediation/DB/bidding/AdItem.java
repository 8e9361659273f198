/*
 * Holds one ad network placement's configuration, parsed from a server JSON object, and orders
 * placements for loading. The static fromJson reads each key with optString or optInt defaults. It
 * adds request-wide values from AdRequestConfig: show sort, timeout, placement id and cache limit.
 * It builds frequency-control rules only when the timing mode turns them on. Integer flags from
 * the JSON become booleans by comparing with 1, either at parse time or in the is... accessors.
 * Items sort by load sort, then show sort, and find their adapter through AdapterManager.
 */
package com.bytedance.sdk.openadsdk.mediation.DB.bidding;

import com.bytedance.sdk.openadsdk.mediation.ad.freqctl.ShowFreqctlRule;
import com.bytedance.sdk.openadsdk.mediation.ad.freqctl.ShowPacingRule;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.loader.base.AdapterManager;
import com.bytedance.sdk.openadsdk.mediation.core.settings.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.log.ErrorReporter;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdItem implements Comparable {

    private String estBiddingPrice;
    private ShowPacingRule pacingRule;
    /**
     * Parsed from if_reuse_ads; true only when that value is 1, and false when the key is absent.
     */
    private boolean ifReuseAds;
    /**
     * Copied from the request config in fromJson, not read from the placement JSON.
     */
    private int cacheLimit;
    private String adnName;
    private int subAdtype;
    /**
     * fromJson always overwrites this with exchange_rate, which itself falls back to "1" when
     * absent.
     */
    private String exchangeRate = "1";
    private int adExpiredTime;
    private String slotCpm;
    /**
     * 优先级
     */
    private int loadSort;
    private String customAdnName;
    private int bidTimeout;
    /**
     * 预请求，值0代表不做预请求
     */
    private boolean preRequest;
    private int reqBiddingType;
    private ShowFreqctlRule showFreqRules;
    private int bidFloor;
    private boolean isBottom;
    private String extraData;
    private String slotId;
    /**
     * load_sort 与 show_sort 之和
     */
    private int sortOrder;
    private int serialReq;
    private HookConfig hookConfig;
    private JSONObject serverParams;
    /**
     * Set to true only by setCustomAdnName, which fromJson calls only when AdInfo's adn config
     * reports adn_name as custom; getAdapter branches on it.
     */
    private boolean customAdnFlag;
    /**
     * 频次调控（1：开启，0：不开启
     */
    private int freqctlTimingMode;
    /**
     * 排序参数
     */
    private int showSort;

    public int getBidTimeout() {
        return bidTimeout;
    }

    public int getLoadSort() {
        return loadSort;
    }

    public int getSubAdtype() {
        return subAdtype;
    }

    public String getAdnName() {
        return adnName;
    }

    public String getSlotCpm() {
        return slotCpm;
    }

    public int getReqBiddingType() {
        return reqBiddingType;
    }

    public int getShowSort() {
        return showSort;
    }

    public int getBidFloor() {
        return bidFloor;
    }

    public JSONObject getServerParams() {
        return serverParams;
    }

    public int getAdExpiredTime() {
        return adExpiredTime;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getSlotId() {
        return slotId;
    }

    private void setSerialReq(int serialReq) {
        this.serialReq = serialReq;
    }

    private void setIfReuseAds(int ifReuseAds) {
        this.ifReuseAds = ifReuseAds == 1;
    }

    private void setBidTimeout(int bidTimeout) {
        this.bidTimeout = bidTimeout;
    }

    private void setAdnName(String adnName) {
        this.adnName = adnName;
    }

    /**
     * Besides storing the show sort, recomputes sortOrder from whatever loadSort holds at that
     * moment, so it must run after setLoadSort to include it. fromJson calls it once before
     * load_sort is read, giving 0 plus the config show sort, and again after. For example,
     * load_sort 2 and show_sort 5 end as sortOrder 7.
     */
    private void setShowSort(int loadSort) {
        this.showSort = loadSort;
        this.sortOrder = this.loadSort + loadSort;
    }

    private void setExchangeRate(String rate) {
        this.exchangeRate = rate;
    }

    private void setIfPreRequest(int preRequest) {
        this.preRequest = preRequest == 1;
    }

    private void setCacheLimit(int cacheLimit) {
        this.cacheLimit = cacheLimit;
    }

    private void setBidFloor(int bidFloor) {
        this.bidFloor = bidFloor;
    }

    private void setSlotCpm(String slotCpm) {
        this.slotCpm = slotCpm;
    }

    private void setFreqctlTimingMode(int freqctlTimingMode) {
        this.freqctlTimingMode = freqctlTimingMode;
    }

    private void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    private void setEstBiddingPrice(String estBiddingPrice) {
        this.estBiddingPrice = estBiddingPrice;
    }

    private void setAdExpiredTime(int adExpiredTime) {
        this.adExpiredTime = adExpiredTime;
    }

    private void setLoadSort(int loadSort) {
        this.loadSort = loadSort;
    }

    /**
     * Also marks the item as custom, so getAdapter switches to the custom adapter lookup.
     */
    private void setCustomAdnName(String customAdnName) {
        this.customAdnFlag = true;
        this.customAdnName = customAdnName;
    }

    private void setSubAdtype(int subAdtype) {
        this.subAdtype = subAdtype;
    }

    private void setReqBiddingType(int reqBiddingType) {
        this.reqBiddingType = reqBiddingType;
    }

    private void setServerParams(JSONObject serverParams) {
        this.serverParams = serverParams;
    }

    private void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    private void setPacingRule(ShowPacingRule pacingRule) {
        this.pacingRule = pacingRule;
    }

    private void setShowFreqRules(ShowFreqctlRule showFreqRules) {
        this.showFreqRules = showFreqRules;
    }

    private void setBottom(boolean bottom) {
        isBottom = bottom;
    }

    public void setHookConfig(HookConfig hookConfig) {
        this.hookConfig = hookConfig;
    }

    /**
     * Builds an item from one placement JSON object. Keys missing from model fall back to the
     * defaults written here, and config supplies the request-wide values.
     */
    public static AdItem fromJson(JSONObject model, AdRequestConfig config) {
        AdItem placementConfig = new AdItem();
        placementConfig.setAdnName(model.optString("adn_name"));
        placementConfig.setBidFloor(model.optInt("rit_bidfloor"));
        // The custom name is read only for networks the adn config lists as custom; otherwise
        // customAdnFlag stays false.
        if (AdInfo.getInstance().getAdnConfig().isCustomAdn(model.optString("adn_name"))) {
            placementConfig.setCustomAdnName(model.optString("custom_adn_name"));
        }
        // Provisional show sort from the request; the later setShowSort call replaces it with the
        // placement's own show_sort.
        placementConfig.setShowSort(config.getShowSort());
        int maxTimeout = model.optInt("max_timeout", 0);
        // A max_timeout equal to the request timeout is stored as 0, the same value an absent
        // max_timeout gives. For example, request timeout 3000 with max_timeout 3000 gives 0, and
        // max_timeout 2000 gives 2000.
        placementConfig.setBidTimeout(maxTimeout == config.getTimeout() ? 0 : maxTimeout);
        String slotId = model.optString("adn_slot_id");
        placementConfig.setSlotId(slotId);
        int freqctlTimingMode = model.optInt("freqctl_timing_mode");
        placementConfig.setFreqctlTimingMode(freqctlTimingMode);
        // Rules are built only when freqctl_timing_mode is 1; otherwise pacingRule and
        // showFreqRules stay null.
        if (placementConfig.isFreqctlEnabled()) {
            JSONObject pacObj = model.optJSONObject("show_pacing_rule");
            // The pacing rule is optional even when frequency control is on.
            if (pacObj != null) {
                placementConfig.setPacingRule(
                        new ShowPacingRule(
                                config.getPlacementId(),
                                slotId,
                                "",
                                "",
                                freqctlTimingMode,
                                pacObj.optString("pacing"),
                                pacObj.optString("rule_id")
                        )
                );
            }
            // When enabled, the frequency rule is built even without the array; a missing
            // show_freqctl_rules becomes the string "[]".
            JSONArray array = model.optJSONArray("show_freqctl_rules");
            placementConfig.setShowFreqRules(
                    new ShowFreqctlRule(
                            config.getPlacementId(),
                            slotId,
                            "",
                            model.optString("show_freqctl_rules_version"),
                            freqctlTimingMode,
                            array == null ? "[]" : array.toString()
                    )
            );
        }
        placementConfig.setReqBiddingType(model.optInt("req_bidding_type"));
        placementConfig.setSlotCpm(model.optString("slot_cpm", "0"));
        placementConfig.setExchangeRate(model.optString("exchange_rate", "1"));
        // Load sort has to be set before the next setShowSort so that sortOrder includes it.
        placementConfig.setLoadSort(model.optInt("load_sort"));
        placementConfig.setShowSort(model.optInt("show_sort"));
        // Falls back to 1800000 when ad_expired_time is absent.
        placementConfig.setAdExpiredTime(model.optInt("ad_expired_time", 1800000));
        placementConfig.setServerParams(model.optJSONObject("server_params"));
        placementConfig.setIfReuseAds(model.optInt("if_reuse_ads", 0));
        placementConfig.setIfPreRequest(model.optInt("if_pre_request", 0));
        placementConfig.setCacheLimit(config.getCacheLimit());
        placementConfig.setSubAdtype(model.optInt("sub_adtype"));
        placementConfig.setEstBiddingPrice(model.optString("est_bidding_price", "0"));
        placementConfig.setBottom(model.optInt("is_bottom", 0) == 1);
        placementConfig.setSerialReq(model.optInt("serial_req", 0));
        // Serial placements left with a bid timeout of 0 inherit the request timeout, narrowed
        // from long to int. For example, config timeout 3000 and max_timeout 3000 first store 0,
        // then end as 3000 here.
        if (placementConfig.isSerialReq() && placementConfig.getBidTimeout() == 0) {
            placementConfig.setBidTimeout(Long.valueOf(config.getTimeout()).intValue());
        }
        // Hook parsing is guarded, so a failure is sent to ErrorReporter and the item is still
        // returned, only without a hook config.
        try {
            if (model.has("hook_config")) {
                JSONObject hK = model.optJSONObject("hook_config");
                if (hK != null) {
                    HookConfig config1 = new HookConfig();
                    HookConfig.setHookFlag(config1, hK.optInt("hook", 0));
                    HookConfig.setRealTimeFlag(config1, hK.optInt("is_real_time", 0));
                    placementConfig.setHookConfig(config1);
                }
            }
        } catch (Throwable throwable) {
            ErrorReporter.report("AdPlacementConfigModel", throwable.getMessage());
        }
        return placementConfig;
    }

    /**
     * Orders by loadSort ascending, with ties broken by showSort. For example, (load 1, show 5)
     * against (1, 3) is positive, and (0, 9) against (1, 0) is negative. A null argument makes
     * this item compare greater.
     */
    public int compareToConfig(AdItem o) {
        if (o == null) {
            return 1;
        }
        if (loadSort == o.loadSort) {
            return Integer.compare(showSort, o.showSort);
        } else {
            return Integer.compare(loadSort, o.loadSort);
        }
    }

    public PAGMAdapter getAdapter() {
        // Both branches look up by adnName; only the AdapterManager method differs for custom
        // networks.
        if (customAdnFlag) {
            return AdapterManager.getInstance().getCustomAdapter(adnName);
        } else {
            return AdapterManager.getInstance().getAdapter(adnName);
        }
    }

    public boolean isBottomFlag() {
        return isBottom;
    }

    /**
     * False when no hook_config object was parsed.
     */
    public boolean isRealTime() {
        if (hookConfig != null) {
            return hookConfig.isRealTimeOn();
        } else {
            return false;
        }
    }

    /**
     * reqBiddingType 2 selects this mode and 1 selects isSingleBidding; any other value satisfies
     * neither.
     */
    public boolean isBiddingMode() {
        return reqBiddingType == 2;
    }

    public ShowPacingRule getPacingRuleValue() {
        return pacingRule;
    }

    public String getExtraDataValue() {
        return extraData;
    }

    public boolean isSingleBidding() {
        return reqBiddingType == 1;
    }

    public String getEstBiddingPriceValue() {
        return estBiddingPrice;
    }

    public boolean isFreqctlEnabled() {
        return freqctlTimingMode == 1;
    }

    /**
     * Casts to AdItem, so comparing with any other type throws ClassCastException; sorting AdItems
     * follows compareToConfig.
     */
    @Override
    public int compareTo(Object o) {
        return compareToConfig((AdItem) o);
    }

    public boolean isReuseAds() {
        return ifReuseAds;
    }

    public boolean isSerialReq() {
        return serialReq == 1;
    }

    public boolean isPreRequest() {
        return preRequest;
    }

    public boolean isHook() {
        if (hookConfig != null) {
            return hookConfig.isHookOn();
        }
        return false;
    }

    public ShowFreqctlRule getShowFreqRules() {
        return showFreqRules;
    }

    /**
     * Holds the two integer flags from hook_config. Each counts as on only when it equals 1, and
     * an absent key parses as 0.
     */
    public static class HookConfig {
        private int hookFlag, realTimeFlag;

        /**
         * Static helpers that let fromJson set the flags through the private instance setters.
         */
        public static void setHookFlag(HookConfig config, int hookFlag) {
            config.setHookFlag(hookFlag);
        }

        public static void setRealTimeFlag(HookConfig config, int realTimeFlag) {
            config.setRealTimeFlag(realTimeFlag);
        }

        public boolean isHookOn() {
            return hookFlag == 1;
        }

        public boolean isRealTimeOn() {
            return realTimeFlag == 1;
        }

        private void setHookFlag(int hookFlag) {
            this.hookFlag = hookFlag;
        }

        private void setRealTimeFlag(int realTimeFlag) {
            this.realTimeFlag = realTimeFlag;
        }
    }
}
