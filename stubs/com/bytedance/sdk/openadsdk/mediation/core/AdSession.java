// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what the host knows of one ad request and the ad it loaded.
package com.bytedance.sdk.openadsdk.mediation.core;

public class AdSession {
    private String adSlotId;
    private int adType;
    private String adnName;
    private String adnSlotId;
    private String adnVersion;
    private String bidToken;
    private int biddingType;
    private int cacheStatus;
    private String currency;
    private String ecpm;
    private long expireTime;
    private java.util.Map<String, Object> extra;
    private int loadSort;
    private long loadTime;
    private double price;
    private String requestId;
    private int retryCount;
    private String ritId;
    private String segmentId;
    private int showSort;
    private long waterfallId;
    private int width;
    private int height;
    private int adState;
    private int showState;

    public String getAdSlotId() {
        return this.adSlotId;
    }

    public int getAdType() {
        return this.adType;
    }

    public String getAdnName() {
        return this.adnName;
    }

    public String getAdnSlotId() {
        return this.adnSlotId;
    }

    public String getAdnVersion() {
        return this.adnVersion;
    }

    public String getBidToken() {
        return this.bidToken;
    }

    public int getBiddingType() {
        return this.biddingType;
    }

    public int getCacheStatus() {
        return this.cacheStatus;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public java.util.Map<String, Object> getExtra() {
        return this.extra;
    }

    public int getLoadSort() {
        return this.loadSort;
    }

    public long getLoadTime() {
        return this.loadTime;
    }

    public double getPrice() {
        return this.price;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getRitId() {
        return this.ritId;
    }

    public String getSegmentId() {
        return this.segmentId;
    }

    public int getShowSort() {
        return this.showSort;
    }

    public long getWaterfallId() {
        return this.waterfallId;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /** Sets the banner size the publisher asked for, in dp. */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setAdState(int adState) {
        this.adState = adState;
    }

    public void setShowState(int showState) {
        this.showState = showState;
    }

    /** Builds the session of one loaded ad. */
    public static class MediationAdBuilder {
        private final AdSession session = new AdSession();

        public MediationAdBuilder setAdn(String adnSlotId, String adnName) {
            this.session.adnSlotId = adnSlotId;
            this.session.adnName = adnName;
            return this;
        }

        public MediationAdBuilder setAdSlotId(String adSlotId) {
            this.session.adSlotId = adSlotId;
            return this;
        }

        public MediationAdBuilder setAdType(int adType) {
            this.session.adType = adType;
            return this;
        }

        public MediationAdBuilder setAdnVersion(String adnVersion) {
            this.session.adnVersion = adnVersion;
            return this;
        }

        public MediationAdBuilder setBidToken(String bidToken) {
            this.session.bidToken = bidToken;
            return this;
        }

        public MediationAdBuilder setBiddingType(int biddingType) {
            this.session.biddingType = biddingType;
            return this;
        }

        public MediationAdBuilder setCacheStatus(int cacheStatus) {
            this.session.cacheStatus = cacheStatus;
            return this;
        }

        public MediationAdBuilder setCurrency(String currency) {
            this.session.currency = currency;
            return this;
        }

        public MediationAdBuilder setEcpm(String ecpm) {
            this.session.ecpm = ecpm;
            return this;
        }

        public MediationAdBuilder setExpireTime(long expireTime) {
            this.session.expireTime = expireTime;
            return this;
        }

        public MediationAdBuilder setExtra(java.util.Map<String, Object> extra) {
            this.session.extra = extra;
            return this;
        }

        public MediationAdBuilder setLoadSort(int loadSort) {
            this.session.loadSort = loadSort;
            return this;
        }

        public MediationAdBuilder setLoadTime(long loadTime) {
            this.session.loadTime = loadTime;
            return this;
        }

        public MediationAdBuilder setPrice(double price) {
            this.session.price = price;
            return this;
        }

        public MediationAdBuilder setRequestId(String requestId) {
            this.session.requestId = requestId;
            return this;
        }

        public MediationAdBuilder setRetryCount(int retryCount) {
            this.session.retryCount = retryCount;
            return this;
        }

        public MediationAdBuilder setRitId(String ritId) {
            this.session.ritId = ritId;
            return this;
        }

        public MediationAdBuilder setSegmentId(String segmentId) {
            this.session.segmentId = segmentId;
            return this;
        }

        public MediationAdBuilder setShowSort(int showSort) {
            this.session.showSort = showSort;
            return this;
        }

        public MediationAdBuilder setWaterfallId(long waterfallId) {
            this.session.waterfallId = waterfallId;
            return this;
        }

        public AdSession build() {
            return this.session;
        }
    }
}
