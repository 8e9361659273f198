/*
 * Wraps one placement's load or bid outcome: its AdItem configuration, the SlotContext it ran in,
 * and a BiddingAdItem holding the ad and its price data. One constructor takes a ready
 * BiddingAdItem. Another binds a loaded PAGMBaseAd into a new one. A third builds one from a
 * BidResult and starts disabled. Most accessors delegate to the BiddingAdItem and return a fixed
 * default when it is null. Comparison and equality go through the BiddingAdItem, and reportResult
 * hands the result to ResultReporter.
 */
package com.bytedance.sdk.openadsdk.mediation.DB.bidding;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.ad.model.BidResult;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.HookUtils;
import com.bytedance.sdk.openadsdk.mediation.core.report.ResultReporter;

import java.util.Map;

import org.json.JSONObject;

public class AdResult implements Comparable {
    /**
     * Starts as the slot's scenario; setScenario can replace it from an extension map.
     */
    private String scenario;
    private BiddingAdItem adInfo;
    private SlotContext slotConfig;
    /**
     * True by default; only the BidResult constructor starts it false, and setEnabled changes it
     * later.
     */
    private boolean enabled = true;
    private AdItem placementConfig;
    private HookUtils.HookResult extraInfo;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public SlotContext getSlotConfig() {
        return slotConfig;
    }

    /**
     * Same test as AdItem.isBiddingMode: reqBiddingType equal to 2.
     */
    public boolean isBidding() {
        return placementConfig.getReqBiddingType() == 2;
    }

    public AdResult(@NonNull SlotContext slotConfig, @NonNull AdItem placementConfig, BiddingAdItem adInfo) {
        this.slotConfig = slotConfig;
        this.scenario = slotConfig.getScenario();
        this.placementConfig = placementConfig;
        this.adInfo = adInfo;
    }

    public AdResult(@NonNull SlotContext slotConfig, @NonNull AdItem placementConfig, PAGMBaseAd ad) {
        this.slotConfig = slotConfig;
        this.scenario = slotConfig.getScenario();
        this.placementConfig = placementConfig;
        this.adInfo = new BiddingAdItem(this.slotConfig, placementConfig);
        this.adInfo.bindAd(ad);
    }

    /**
     * A result built from a bid starts disabled, so setEnabled has to turn it on before isEnabled
     * reports true.
     */
    public AdResult(@NonNull SlotContext slotConfig, @NonNull AdItem placementConfig, BidResult bidResult) {
        this.slotConfig = slotConfig;
        this.scenario = slotConfig.getScenario();
        this.placementConfig = placementConfig;
        this.adInfo = new BiddingAdItem(slotConfig, placementConfig, bidResult);
        this.enabled = false;
    }

    public BiddingAdItem getAdInfo() {
        return adInfo;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 获取广告价格
     *
     * @param bid 是否bid
     * @return 返回价格
     */
    public String getPriceText(boolean bid) {
        if (adInfo == null) {
            return "0";
        }
        return adInfo.getCpmString(bid);
    }

    /**
     * Writes the item's closed flag, which isValid later returns.
     */
    public void setShowFlag(boolean b) {
        if (adInfo == null) {
            return;
        }
        adInfo.setClosed(b);
    }

    /**
     * Writes the item's bidSent flag, which isReusable later returns.
     */
    public void setClickFlag(boolean b) {
        if (adInfo == null) {
            return;
        }
        adInfo.setBidSent(b);
    }

    /**
     * Binds the other item's ad into this result's own BiddingAdItem instead of replacing that
     * item.
     */
    public void setAdFrom(BiddingAdItem ad) {
        adInfo.bindAd(ad.getAd());
    }

    /**
     * A null map leaves the scenario unchanged; a non-String value throws ClassCastException,
     * which is swallowed and also leaves it unchanged.
     */
    public void setScenario(Map<String, Object> ext) {
        if (ext != null) {
            try {
                this.scenario = (String) ext.get("scenario");
            } catch (Throwable throwable) {
            }
        }
    }

    public void setExtraInfo(HookUtils.HookResult extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * A null argument ranks this result higher (1); otherwise the order comes from
     * BiddingAdItem.compareWith.
     */
    public int compareAd(AdResult ad) {
        if (ad == null) {
            return 1;
        }
        return adInfo.compareWith(ad.adInfo);
    }

    public long getLoadTime() {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.getAdReadyTime();
    }

    public String getRequestId() {
        if (adInfo == null) {
            return "";
        }
        return adInfo.getReqId();
    }

    public HookUtils.HookResult getExtraInfo() {
        return extraInfo;
    }

    public boolean isLoaded() {
        if (adInfo == null) {
            return false;
        }
        return adInfo.isPreload();
    }

    public boolean isReusable() {
        if (adInfo == null) {
            return false;
        }
        return adInfo.isBidSent();
    }

    public PAGMBaseAd getBaseAd() {
        if (adInfo == null) {
            return null;
        }
        return adInfo.getAd();
    }

    public int getPriority() {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.getPriceSource();
    }

    /**
     * Reports the gap between getLoadTime() and now on the elapsedRealtime clock, together with
     * the isValid flag.
     */
    public void reportResult() {
        ResultReporter.report(this, slotConfig, SystemClock.elapsedRealtime() - getLoadTime(), isValid());
    }

    public JSONObject getJsonInfo() {
        if (adInfo == null) {
            return null;
        }
        return adInfo.getEventExtra();
    }

    public AdItem getPlacementConfig() {
        return placementConfig;
    }

    public String getSourceName() {
        if (adInfo == null) {
            return "";
        }
        return adInfo.getSubAdnName();
    }

    /**
     * True when there is no BiddingAdItem; otherwise the closed flag set through setShowFlag.
     */
    public boolean isValid() {
        if (adInfo == null) {
            return true;
        }
        return adInfo.isClosed();
    }

    @Override
    public int compareTo(Object o) {
        return compareAd((AdResult) o);
    }

    public BidResult getLoadConfig() {
        if (adInfo == null) {
            return null;
        }
        return adInfo.getWaterfallConfig();
    }

    /**
     * Two results are equal when both BiddingAdItems are equal; if either is null, only the same
     * instance counts as equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof AdResult)) {
            return false;
        }
        AdResult ad = (AdResult) obj;
        if (adInfo != null && ad.adInfo != null) {
            return this.adInfo.equals(ad.adInfo);
        }
        return super.equals(obj);
    }

    public double getEcpm() {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.getLoadEcpm();
    }

    public String getScenario() {
        return scenario;
    }

    public boolean isWinner() {
        if (adInfo == null) {
            return false;
        }
        return adInfo.isReady();
    }

    public double getBidPrice() {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.getCpm();
    }

    /**
     * Returns the item's price accuracy text, or "undefined" when there is no item.
     */
    public String getStatus() {
        if (adInfo == null) {
            return "undefined";
        }
        return adInfo.getPriceAccuracy();
    }
}
