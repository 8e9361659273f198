/*
 * Wraps an ad network's extra JSON config, keeping its "communal" and "banner" objects and
 * deriving a USD rate from communal the first time it is asked for.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.model;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class AdnExtraConfig {

    // 与美元的比率
    private Double usdRate;

    JSONObject banner = null;
    JSONObject communal = null;

    // 转实体类
    public static AdnExtraConfig fromJson(JSONObject json) {
        if (json != null) {
            return new AdnExtraConfig(json);
        }
        return null;
    }

    public JSONObject getBanner() {
        return banner;
    }

    /**
     * optJSONObject leaves a field null when its key is missing or does not hold an object.
     */
    private AdnExtraConfig(@NonNull JSONObject json) {
        communal = json.optJSONObject("communal");
        banner = json.optJSONObject("banner");
    }

    // 获取比率
    public double getUsdRate() {
        if (usdRate != null) {
            return usdRate;
        }
        // Example: "0.5" yields 0.5, while "-2", "0", non-numeric text or a missing communal
        // object all yield 1.0, and that fallback is cached too.
        String rate = "1";
        if (communal != null) {
            rate = communal.optString("usd_unit_type", "1");
        }
        double rateDouble = 1.0;
        try {
            rateDouble = Double.parseDouble(rate);
            if (rateDouble <= 0) {
                rateDouble = 1.0;
            }
        } catch (Throwable t) {
            // 解析失败时使用默认比率
        }
        usdRate = rateDouble;
        return usdRate;
    }

    public JSONObject getCommunal() {
        return communal;
    }
}
