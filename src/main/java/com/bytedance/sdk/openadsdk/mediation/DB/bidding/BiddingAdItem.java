/*
 * Wraps one ad item of a placement as a bidding candidate, holding its price, the loaded ad and
 * whether that ad is ready. The three-argument constructor parses load and show eCPM strings from
 * a BidResult. bindAd then attaches the loaded ad and, for server bidding, recomputes the price.
 * compareWith orders candidates by price with the highest first, and getCpmString reports the
 * price for load or show events.
 */
package com.bytedance.sdk.openadsdk.mediation.DB.bidding;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.ad.model.AdnExtraConfig;
import com.bytedance.sdk.openadsdk.mediation.ad.model.BidResult;
import com.bytedance.sdk.openadsdk.mediation.ecpm.EcpmFactorManager;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.config.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.Logger;

import java.math.BigDecimal;

import org.json.JSONObject;

public class BiddingAdItem implements Comparable {

    /**
     * Runs the two-argument constructor first, then replaces the slot price with the parsed show
     * eCPM, or with 0 when that value is missing or cannot be parsed (-1).
     */
    public BiddingAdItem(SlotContext group, AdItem slot, BidResult config) {
        this(group, slot);
        this.waterfallConfig = config;
        loadEcpm = parseLoadEcpm();
        showEcpm = parseShowEcpm();
        if (showEcpm < 0) {
            cpm = 0;
        } else {
            cpm = showEcpm;
        }
    }

    private double loadEcpm;

    private double showEcpm;

    /**
     * cpm starts from the slot's configured price string. If that string is not a number, the
     * error is logged and cpm stays 0.
     */
    public BiddingAdItem(SlotContext group, AdItem slot) {
        info = slot;
        try {
            cpm = Double.valueOf(slot.getSlotCpm());
        } catch (Throwable e) {
            Logger.error("PAGMediationSDK", "price cast error", e);
        }
        this.placementId = group.getPlacementId();
    }

    private boolean bidSent = false;

    private BidResult waterfallConfig;

    /**
     * The bind time marks the start of the expiry window that isReady uses for networks that have
     * no ready check.
     */
    public void bindAd(PAGMBaseAd ad) {
        this.adReadyTime = SystemClock.elapsedRealtime();
        this.ad = ad;
        if (isServerBidding()) {
            double ratio = 1;
            AdnExtraConfig adnConfig = EcpmFactorManager.getInstance().getAdnConfig(this.info.getAdnName());
            if (adnConfig != null) {
                ratio = adnConfig.getUsdRate();
            }

            // A null ad or a client bid of 0 or less falls back to the item's estimated bidding
            // price and sets priceSource to 1. Either way, the price is scaled by the exchange
            // rate and the network's USD rate. For example, 2.0 × 7.0 × 1.0 = 14.0 when no network
            // config exists.
            double clientBiddingCpm = ad != null ? ad.getClientBiddingCpm() : -1;
            if (clientBiddingCpm > 0) {
                this.cpm = clientBiddingCpm * Double.valueOf(this.info.getExchangeRate()) * ratio;
            } else {
                this.priceSource = 1;
                clientBiddingCpm = Double.valueOf(info.getEstBiddingPriceValue());
                this.cpm = clientBiddingCpm * Double.valueOf(this.info.getExchangeRate()) * ratio;
            }
        }
    }

    private final AdItem info;

    private double cpm = 0;

    private PAGMBaseAd ad;

    private final String placementId;

    public boolean isReady() {
        if (ad == null) {
            return false;
        }
        if (closed) {
            return false;
        }

        // Networks with no readiness API count as ready until adReadyTime plus the item's expiry
        // time. For example, an ad bound at 10000 ms with a 3000 ms expiry is ready until 13000
        // ms.
        PAGMBaseAd.AdIsReadyStatus isReady = ad.isReadyStatus();
        if (isReady == PAGMBaseAd.AdIsReadyStatus.ADN_NO_READY_API) {
            long validReadyTime = adReadyTime + info.getAdExpiredTime();
            return SystemClock.elapsedRealtime() <= validReadyTime;
        }

        return isReady == PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
    }

    public boolean isClientBidding() {
        return info.getReqBiddingType() == 2;
    }

    public boolean isServerBidding() {
        return info.getReqBiddingType() == 1;
    }

    /**
     * The price is also pushed to the bound ad, so the ad and this item report the same client
     * bidding price.
     */
    public void setCpm(double cpm) {
        this.cpm = cpm;

        if (ad != null) {
            ad.setClientBiddingCpm(cpm);
        }
    }

    private boolean closed = false;

    private long adReadyTime = 0L;

    public void setBidSent(boolean bidSent) {
        this.bidSent = bidSent;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    /**
     * Compares the other item's price against this one's, so a higher cpm sorts earlier: this at
     * 5.0 against other at 3.0 gives -1. Equal prices fall through to the item config comparison.
     * A null other item, or missing info on either side, returns 1.
     */
    public int compareWith(BiddingAdItem otherSlot) {
        if (otherSlot == null) {
            return 1;
        }
        BigDecimal bigDecimal1 = new BigDecimal(otherSlot.cpm);
        BigDecimal bigDecimal2 = new BigDecimal(this.cpm);
        int res = bigDecimal1.compareTo(bigDecimal2);
        if (res != 0) {
            return res;
        }
        if (this.info != null && otherSlot.info != null) {
            return this.info.compareToConfig(otherSlot.info);
        }

        return 1;
    }

    private int priceSource = 0;

    /**
     * Parses the config's action text as the load eCPM. A missing config, empty text or an
     * unparsable number gives -1. parseShowEcpm does the same with the video URL field.
     */
    private double parseLoadEcpm() {
        if (waterfallConfig == null || TextUtils.isEmpty(waterfallConfig.getActionText())) {
            return -1;
        }
        double d;
        try {
            d = Double.valueOf(waterfallConfig.getActionText());
        } catch (Exception e) {
            Logger.error("WaterFallConfig", "getServerBiddingLoadEcpm error " + e.toString());
            return -1;
        }
        return d;
    }

    private double parseShowEcpm() {
        if (waterfallConfig == null || TextUtils.isEmpty(waterfallConfig.getVideoUrl())) {
            return -1;
        }
        double d;

        try {
            d = Double.valueOf(waterfallConfig.getVideoUrl());
        } catch (Exception e) {
            Logger.error("WaterFallConfig", "getServerBiddingShowEcpm error " + e.toString());
            return -1;
        }
        return d;
    }

    public double getCpm() {
        return cpm;
    }

    /**
     * Returns "-3" when bidding for the requested phase is switched off, and "-1" for a
     * client-bidding item whose parsed eCPM is missing. Other client-bidding items get the parsed
     * eCPM, and everything else gets cpm. The show check applies to both bidding types, while the
     * load check applies only to client bidding.
     */
    public String getCpmString(boolean show) {
        if (show) {
            if (!AdInfo.getInstance().getBiddingConfig().isShowBiddingEnabled()) {
                if (isClientBidding() || isServerBidding()) {
                    return "-3";
                }
            }
            if (isClientBidding()) {
                if (showEcpm < 0) {
                    return "-1";
                } else {
                    return String.valueOf(showEcpm);
                }
            }
            return String.valueOf(cpm);
        }

        if (!AdInfo.getInstance().getBiddingConfig().isLoadBiddingEnabled() && isClientBidding()) {
            return "-3";
        }
        if (isClientBidding()) {
            if (loadEcpm < 0) {//如果瀑布流配置缺失，就返回-1
                return "-1";
            }
            return String.valueOf(loadEcpm);
        }
        return String.valueOf(cpm);


    }

    /**
     * The bottom flag is checked before the bidding type, so a bottom item reports "undefined"
     * even when its type is 1 or 2.
     */
    public String getPriceAccuracy() {
        if (info.isBottomFlag()) {
            return "undefined";
        }
        if (info.getReqBiddingType() == 0) {
            return "publisher_defined";
        }

        if (isClientBidding() || isServerBidding()) {
            return "exact";
        }

        return "undefined";
    }

    public boolean isPreload() {
        return ad != null && ad.isAdnPreload();
    }

    public String getSubAdnName() {
        return ad != null ? ad.getSubAdnName() : "";
    }

    public double getLoadEcpm() {
        return loadEcpm;
    }

    public BidResult getWaterfallConfig() {
        return waterfallConfig;
    }

    public int getPriceSource() {
        return priceSource;
    }

    public boolean isBidSent() {
        return bidSent;
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public int compareTo(Object obj) {
        return compareWith((BiddingAdItem) obj);
    }

    public long getAdReadyTime() {
        return adReadyTime;
    }

    public PAGMBaseAd getAd() {
        return ad;
    }

    public JSONObject getEventExtra() {
        return (ad != null) ? ad.getAdnEventExtra() : null;
    }

    public String getReqId() {
        return (ad != null) ? ad.getReqId() : null;
    }

}
