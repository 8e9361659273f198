/*
 * Describes one ad source for a placement: its identity (placement, source name, title, id),
 * ordering values (rank, load order, sort index), retry and show counters, and billing data that
 * fillFrom copies from an AdController. Billing fields keep their defaults until fillFrom runs
 * with a non-null controller. toSdkAd is a separate static helper that rebuilds an AdSession field
 * by field through its builder.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.model;

import com.bytedance.sdk.openadsdk.mediation.core.AdSession;
import com.bytedance.sdk.openadsdk.mediation.util.CurrencyParser;

public class AdInfo {


    private String placementId;
    private String sourceName;
    private String sourceTitle;
    private String sourceId;
    private int rank;
    private int loadOrder;
    /**
     * Sort index starts at 1, while rank and load order start at 0 until set.
     */
    private int sortIndex = 1;
    private int retryCount = 0;
    /**
     * Unlike the other fields this counter is public, so it can change without going through
     * setShowCount.
     */
    public int showCount = 0;

    // 计费
    private boolean bidding = false;
    /**
     * A price of -1 and a price string of "0" are what callers see when fillFrom was never called
     * or got null.
     */
    private double price = -1;
    private String priceString = "0";
    private String currency = "";
    /**
     * Holds the parsed numeric code, set only through setCurrencyCode; it stays 0 until then.
     */
    private int currencyCode;

    /**
     * Returns null for null input; otherwise it returns a new AdSession object built from the
     * input's adn slot id and name, request id, sort values, prices, token, extra, timing, cache
     * status, retry count and rit id.
     */
    public static AdSession toSdkAd(AdSession ad) {
        if (ad == null) {
            return null;
        }
        AdSession.MediationAdBuilder mediationAdBuilder = new AdSession.MediationAdBuilder();

        mediationAdBuilder.setAdn(ad.getAdnSlotId(), ad.getAdnName())
                .setRequestId(ad.getRequestId())
                .setLoadSort(ad.getLoadSort())
                .setAdnVersion(ad.getAdnVersion())
                .setBiddingType(ad.getBiddingType())
                .setAdType(ad.getAdType())
                .setAdSlotId(ad.getAdSlotId())
                .setWaterfallId(ad.getWaterfallId())
                .setSegmentId(ad.getSegmentId())
                .setEcpm(ad.getEcpm())
                .setPrice(ad.getPrice())
                .setCurrency(ad.getCurrency())
                .setBidToken(ad.getBidToken())
                .setShowSort(ad.getShowSort())
                .setExtra(ad.getExtra())
                .setLoadTime(ad.getLoadTime())
                .setExpireTime(ad.getExpireTime())
                .setCacheStatus(ad.getCacheStatus())
                .setRetryCount(ad.getRetryCount())
                .setRitId(ad.getRitId());

        return mediationAdBuilder.build();
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setLoadOrder(int loadOrder) {
        this.loadOrder = loadOrder;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    /**
     * Copies the bid flag, price and currency, and stores the raw price as its String.valueOf
     * text; a null controller leaves every billing field as it was.
     */
    public void fillFrom(AdController controller) {
        if (controller != null) {
            this.bidding = controller.isBidding();
            this.price = controller.getPrice();
            this.priceString = String.valueOf(controller.getRawPrice());
            this.currency = controller.getCurrency();
        }
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public boolean isBidding() {
        return bidding;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Takes the currency text rather than an int and delegates parsing to
     * CurrencyParser.parseCode; the result replaces any earlier code and is what getCurrencyCode
     * returns, separate from the currency string set by fillFrom.
     */
    public void setCurrencyCode(String currency) {
        this.currencyCode = CurrencyParser.parseCode(currency);
    }

    public String getCurrency() {
        return currency;
    }

    public String getSourceTitle() {
        return sourceTitle;
    }

    public String getPriceString() {
        return priceString;
    }

    public double getPrice() {
        return price;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getLoadOrder() {
        return loadOrder;
    }

    public int getShowCount() {
        return showCount;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getPlacementId() {
        return placementId;
    }
}
