/*
 * Wraps one network ad (PAGMBaseAd, possibly null) with the mediation bookkeeping around it:
 * prices, bid type, sort keys, slot key and one-shot notification flags. Price getters derive
 * their result from bidType, which selects exactCpm, a scaled client-bidding or fallback price, or
 * bidPrice, scaled by rate and rateMultiplier. Native-ad text, views and registration come from
 * casting the wrapped ad to PAGMNativeAd. Readiness uses the wrapped ad's status and falls back to
 * AdCacheChecker when no status is available. Apart from initStartTime, which keeps only the first
 * start time, setters can be called in any order.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;
import com.bytedance.sdk.openadsdk.mediation.cache.state.impl.AdCacheChecker;
import com.bytedance.sdk.openadsdk.mediation.core.AdSession;
import com.bytedance.sdk.openadsdk.mediation.core.load.base.callback.SdkListener;
import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;
import com.bytedance.sdk.openadsdk.mediation.report.AdReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class Ad implements Comparable {
    private List<String> notifyUrls = new ArrayList<>();
    private PAGMBaseAd baseAd;

    /**
     * Price used by getEcpm for a bidType 1 ad when the network reports no positive bidding price;
     * it is then scaled by rate and rateMultiplier like a real bid.
     */
    private double fallbackCpm;
    private double floorCpm;
    private double bidPrice;
    /**
     * Price for bidType 2: getEcpm turns a negative value into 0, while getPriceString reports it
     * as "-1".
     */
    private double exactCpm;
    /**
     * Last bidding price read from the wrapped ad inside getEcpm; with no wrapped ad the previous
     * value is kept.
     */
    private double clientBiddingCpm;

    private int priority;
    private int sortIndex;
    private String configId;
    private String networkName;
    private int ecpmLevel;
    private boolean bidFlag;
    private View adLogoView;
    /**
     * Sort values handed out by getWinSortFor and getLossSortFor; each starts at 1 until set.
     */
    private int defaultSort = 1;
    private int lossSort = 1;
    private int winSort = 1;
    private boolean ready;
    private String adnTag;
    private int sortWeight;
    private int rank;
    private boolean localBid;
    protected SdkListener sdkListener;
    /**
     * One-shot flags read through the matching isXxxNotified calls, which return false once and
     * then set the flag.
     */
    private volatile boolean winNotified = false;
    private volatile boolean lossNotified = false;
    private volatile boolean clickNotified = false;
    private volatile boolean shown = false;
    private volatile boolean preloaded;

    private long startTime;
    private final long createTime;
    private String sdkVersion;
    private String bidResult;
    private String slotKey;
    private boolean reported;
    private int bidType;
    private String extraKey;
    private String description;
    private int adType;
    private String adnAppId;
    private String placement;
    private boolean isExact;
    private String adnSlot;
    private String adnName;
    private int adnId;
    private int loadCount;
    private String bidCurrency;
    private String bidMethod;
    /**
     * Returned by getLossSortFor in place of lossSort when the queried slot key equals this ad's
     * slotKey.
     */
    private int winMark = 1;
    private String sourceTag;
    private boolean expired;
    /**
     * Flipped by the first report() call, so AdReporter runs at most once per instance even when
     * report() is called repeatedly or from several threads.
     */
    private final AtomicBoolean reportGuard = new AtomicBoolean(false);
    /**
     * Becomes 1 when getEcpm falls back to fallbackCpm for a client-bidding ad; nothing here
     * resets it to 0.
     */
    private int cpmCheckState = 0;
    private String adnSource;
    private String rate = "1";        // 价格校正比例
    private double rateMultiplier = 1.0d;        // 价格校正系数，非正数时取 1.0
    /**
     * Both extras maps ignore empty keys and null values; getAdnExtras returns this live map, not
     * a copy.
     */
    private Map<String, Object> bidExtras = new HashMap<>();
    private Map<String, Object> adnExtras = new HashMap<>();

    public String getRate() {
        return rate;
    }

    public int getLoadCount() {
        return this.loadCount;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public String getAdnSlot() {
        return adnSlot;
    }


    public String getNetworkName() {
        return this.networkName;
    }

    public String getConfigId() {
        return this.configId;
    }

    public PAGMBaseAd getBaseAd() {
        return this.baseAd;
    }

    /** Hands the load on to the network's ad; without one there is nothing to load. */
    public void loadAd() {
        if (this.baseAd != null) {
            this.baseAd.loadAd();
        }
    }

    public boolean isPreloaded() {
        return this.preloaded;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdnName() {
        return adnName;
    }

    /**
     * Test-and-set: the first call returns false and marks the click as notified, so a caller that
     * acts on false does so once; despite the getter name, the call changes state.
     */
    public boolean isClickNotified() {
        if (clickNotified) {
            return true;
        } else {
            clickNotified = true;
            return false;
        }
    }

    public boolean isAdnPreload() {
        return this.baseAd != null && baseAd.isAdnPreload();
    }

    public int getAdnId() {
        return this.adnId;
    }

    public String getBidCurrency() {
        return this.bidCurrency;
    }

    /**
     * Same test-and-set as isClickNotified, for the loss notification.
     */
    public boolean isLossNotified() {
        if (this.lossNotified) {
            return true;
        } else {
            this.lossNotified = true;
            return false;
        }
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Same test-and-set as isClickNotified, for the win notification.
     */
    public boolean isWinNotified() {
        if (winNotified) {
            return true;
        } else {
            winNotified = true;
            return false;
        }
    }

    public Map<String, Object> getAdnExtras() {
        return adnExtras;
    }

    public void setBidMethod(String bidMethod) {
        this.bidMethod = bidMethod;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * A READY or NOT_READY answer from the wrapped ad decides directly. Only ADN_NO_READY_API
     * triggers the slot-level cache check. getReadyStatus also returns that value when there is no
     * wrapped ad or the status call throws.
     */
    public final boolean isReadyFor(String slotKey) {
        PAGMBaseAd.AdIsReadyStatus status = getReadyStatus();
        if (status == PAGMBaseAd.AdIsReadyStatus.ADN_NO_READY_API) {
            // ADN 未提供 isReady 接口时，交由缓存检查判断
            return !AdCacheChecker.getInstance().isUnavailable(slotKey, this);
        } else {
            return status == PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
        }
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null key matches an ad whose slotKey was
     * never set and returns winMark.
     */
    public int getLossSortFor(String slotKey) {
        if (TextUtils.equals(slotKey, this.slotKey)) {
            return this.winMark;
        }
        return this.lossSort;
    }

    public void setBidResult(String bidResult) {
        this.bidResult = bidResult;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdnAppId(String adnAppId) {
        this.adnAppId = adnAppId;
    }

    public void setSlotKey(String slotKey) {
        this.slotKey = slotKey;
    }

    public void setExtraKeyValue(String extraKey) {
        this.extraKey = extraKey;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Same slot match as getLossSortFor: winSort for the ad's own slot, defaultSort for any other.
     */
    public int getWinSortFor(String slotKey) {
        if (TextUtils.equals(slotKey, this.slotKey)) {
            return this.winSort;
        }
        return this.defaultSort;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setAdnSource(String adnSource) {
        this.adnSource = adnSource;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSortIndex(int sort) {
        this.sortIndex = sort;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setBidCurrency(String bidCurrency) {
        this.bidCurrency = bidCurrency;
    }

    public void setWinMark(int winMark) {
        this.winMark = winMark;
    }

    public void setAdnSlot(String adnSlot) {
        this.adnSlot = adnSlot;
    }

    /**
     * Non-positive or unparsable input falls back to 1.0. For example, "0.9" gives 0.9, while "0",
     * "-2", "abc" and null all give 1.0, because parseDouble's exceptions land in the catch.
     */
    public void setRateMultiplier(String rateMultiplier) {
        try {
            this.rateMultiplier = Double.parseDouble(rateMultiplier);
            if (this.rateMultiplier <= 0) {
                this.rateMultiplier = 1.0d;
            }
        } catch (Throwable t) {
            this.rateMultiplier = 1.0d;
        }
    }

    public void setSortWeight(int sortWeight) {
        this.sortWeight = sortWeight;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setEcpmLevel(int ecpmLevel) {
        this.ecpmLevel = ecpmLevel;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }


    public void putBidExtra(String key, Object value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            bidExtras.put(key, value);
        }
    }

    public void setLocalBid(boolean local) {
        localBid = local;
    }

    public void setWinSort(int winScrot) {
        this.winSort = winScrot;
    }

    public void setLoadCount(int loadCount) {
        this.loadCount = loadCount;
    }

    public void setAdnId(int adnId) {
        this.adnId = adnId;
    }

    public void setLossSort(int lossScrort) {
        this.lossSort = lossScrort;
    }

    public void setBidFlag(boolean bidFlag) {
        this.bidFlag = bidFlag;
    }

    public void setDefaultSort(int staticScrot) {
        this.defaultSort = staticScrot;
    }

    public void setFloorCpm(double floorCpm) {
        this.floorCpm = floorCpm;
    }

    public void putAdnExtra(String key, Object value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            adnExtras.put(key, value);
        }
    }

    public void setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
    }

    public void setFallbackCpm(double fallbackCpm) {
        this.fallbackCpm = fallbackCpm;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public void setExact(boolean exact) {
        isExact = exact;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    /**
     * On the first call, the guard passes and the reporter receives the milliseconds since
     * construction; for example, created at 10,000 ms of elapsed realtime and reported at 12,500
     * gives 2,500. Later calls return at once whatever flags they pass.
     */
    public void report(AdSession session, boolean winNotify, boolean clickNotify, boolean closeNotify) {
        if (reportGuard.getAndSet(true)) {
            return;
        }
        AdReporter.report(this, session,
                SystemClock.elapsedRealtime() - createTime, winNotify, clickNotify, closeNotify);
    }

    public void setExactCpm(double exactCpm) {
        this.exactCpm = exactCpm;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Only the first nonzero start time is kept and later calls are ignored; passing 0 leaves the
     * field open for the next call.
     */
    public final void initStartTime(long startTime) {
        if (this.startTime == 0) {
            this.startTime = startTime;
        }
    }

    public void setBidPrice(double price) {
        this.bidPrice = price;
    }

    /**
     * The cast fails for a wrapped ad that is not a PAGMNativeAd. The catch logs that, or any
     * registration error, instead of throwing to the caller.
     */
    public void registerView(@NonNull PAGMViewBinder nativeViewBinder, @NonNull List<View> views) {
        try {
            if (baseAd != null) {
                ((PAGMNativeAd) baseAd).registerViewForInteraction(nativeViewBinder, views);
            }
        } catch (Throwable t) {
            AdLogger.error("PAGMediationSDK", "registerViewForInteraction", t.getMessage());
        }
    }

    public void registerViewWithExtras(@NonNull Context context,
                                       @NonNull ViewGroup parentView,
                                       List<View> clickViews,
                                       List<View> creativeViews,
                                       List<View> dislikeViews,
                                       final PAGMViewBinder viewBinder) {
        // Dislike views are appended to creativeViews, which changes a list the caller passed in;
        // when creativeViews is null a new local list is created instead.
        if (dislikeViews != null) {
            if (creativeViews == null) {
                creativeViews = new ArrayList<>();
            }
            creativeViews.addAll(dislikeViews);
        }
        // Registration receives only clickViews and the view binder.
        registerView(viewBinder, clickViews);
    }

    /**
     * Orders first by priority, reading the other ad's priority through getEcpmLevel, then by
     * sortWeight; a null ad ranks below this one. Example: priorities 3 vs 2 give 1, and equal
     * priorities with weights 5 vs 7 give -1.
     */
    public int compareRank(Ad ad) {
        if (ad == null) {
            return 1;
        } else {
            if (priority > ad.getEcpmLevel()) {
                return 1;
            } else if (priority < ad.getEcpmLevel()) {
                return -1;
            } else {
                if (sortWeight > ad.getSortWeight()) {
                    return 1;
                } else if (sortWeight < ad.getSortWeight()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        }
    }

    /**
     * createTime is taken here on the elapsed-realtime clock and is the base of the duration
     * passed on by report(); baseAd may be null, which each delegating getter checks.
     */
    public Ad(PAGMBaseAd baseAd) {
        this.baseAd = baseAd;
        this.createTime = SystemClock.elapsedRealtime();
    }

    /**
     * Returns 5 when the wrapped native ad reports video; returns 1 otherwise, including when
     * there is no wrapped ad.
     */
    public int getMediaType() {
        if (baseAd != null && ((PAGMNativeAd) baseAd).isVideo()) {
            return 5;
        } else {
            return 1;
        }
    }

    /**
     * With no wrapped ad this returns null, whereas getSubAdnName and the native text getters
     * return an empty string.
     */
    public String getReqId() {
        if (baseAd != null) {
            return baseAd.getReqId();
        }
        return null;
    }

    public String getSubAdnName() {
        if (baseAd != null) {
            return baseAd.getSubAdnName();
        }
        return "";
    }

    public String getBidMethod() {
        return bidMethod;
    }

    public String getAdnTag() {
        return adnTag;
    }

    public String getRankString() {
        return String.valueOf(this.rank);
    }

    public String getBidResult() {
        return bidResult;
    }

    public View getNullView() {
        return null;
    }

    /**
     * The price depends on bidType. Type 2 returns exactCpm, with negatives turned into 0. Type 1
     * returns the network bidding price, or fallbackCpm when that is not positive, scaled by rate
     * and rateMultiplier. Type 3 scales bidPrice the same way, and any other type returns raw
     * bidPrice. Example: bidding price 2.0, rate "1.5", multiplier 0.8 gives 2.4.
     */
    public double getEcpm() {
        try {
            if (isBidMethodType()) {
                if (getExactCpm() < 0) {
                    return 0;
                } else {
                    return getExactCpm();
                }
            } else if (isBidBiddingType()) {
                clientBiddingCpm = baseAd != null ? baseAd.getClientBiddingCpm() : clientBiddingCpm;
                if (clientBiddingCpm > 0) {
                    return clientBiddingCpm * Double.valueOf(rate) * rateMultiplier;
                } else {
                    // Records that the fallback price was used; getCpmCheckState exposes this.
                    cpmCheckState = 1;
                    return fallbackCpm * Double.valueOf(rate) * rateMultiplier;
                }
            } else if (isBiddingType()) {
                return bidPrice * Double.valueOf(rate) * rateMultiplier;
            } else {
                return bidPrice;
            }
        } catch (NumberFormatException | NullPointerException nfe) {
            return bidPrice;
        }
    }

    public Map<String, Object> getMediaExtraInfo() {
        if (baseAd != null) {
            return baseAd.getMediaExtraInfo();
        }
        return new HashMap<>();
    }

    /**
     * Returns priority, the same key compareRank sorts on.
     */
    public int getEcpmLevel() {
        return priority;
    }

    public String getActionText2() {
        if (baseAd != null) {
            return ((PAGMNativeAd) baseAd).getActionText();
        }
        return "";
    }

    public String getTitle2() {
        if (baseAd != null) {
            return ((PAGMNativeAd) baseAd).getTitle();
        }
        return "";
    }

    public View getMediaView2() {
        if (baseAd != null) {
            View mediaView = ((PAGMNativeAd) baseAd).getMediaView();
            return mediaView;
        }
        return null;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isBiddingType() {
        return bidType == 3;
    }

    /**
     * True for bidType 0 or 100, and for bidType 1 only when it is not a local bid.
     */
    public boolean isValidBid() {
        return (bidType == 0 || bidType == 100 || (bidType == 1 && !localBid));
    }

    public String getPlacement() {
        return placement;
    }

    public JSONObject getAdnEventExtra() {
        if (baseAd != null) {
            return baseAd.getAdnEventExtra();
        }
        return null;
    }

    public boolean isReadyFlag() {
        return ready;
    }

    /**
     * The logo view is fetched from the wrapped ad once and cached. On every call it is detached
     * from its current parent, because Android allows a view only one parent and the caller would
     * otherwise fail to add it to a new container.
     */
    @Deprecated
    public View getAdLogoView2() {
        if (adLogoView == null) {
            if (baseAd != null) {
                adLogoView = ((PAGMNativeAd) baseAd).getAdLogoView();
            }
        }
        if (adLogoView != null) {
            ViewParent parent = adLogoView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(adLogoView);
            }
        }
        return adLogoView;
    }

    public int getCpmCheckState() {
        return cpmCheckState;
    }

    public int getBidType() {
        return bidType;
    }

    public String getAdDescription2() {
        if (baseAd != null) {
            return ((PAGMNativeAd) baseAd).getAdDescription();
        }
        return "";
    }

    public void clearSdkListener() {
        this.sdkListener = null;
    }

    /**
     * The argument must be an Ad; anything else throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        Ad outAd = (Ad) o;
        return compareRank(outAd);
    }

    public double getFloorCpm() {
        return floorCpm;
    }

    public String getDescription() {
        return description;
    }

    public void unregisterView2() {
        try {
            if (baseAd != null) {
                ((PAGMNativeAd) baseAd).unregisterView();
            }
        } catch (Throwable t) {
            AdLogger.error("PAGMediationSDK", "unregisterView", t.getMessage());
        }
    }

    /**
     * Returns the value set by setEcpmLevel; getRankString reads the separate rank field.
     */
    public int getRank() {
        return ecpmLevel;
    }

    public boolean isBiddingWinner() {
        return bidType == 100;
    }

    public String getAdnSource() {
        return adnSource;
    }

    public double getFallbackCpm() {
        return fallbackCpm;
    }

    public boolean isNullAd() {
        return false;
    }

    public boolean isBidLossType() {
        return false;
    }

    public boolean isBidNoneType() {
        return bidType == 0;
    }

    public boolean isBidBiddingType() {
        return bidType == 1;
    }

    public boolean isBidMethodType() {
        return bidType == 2;
    }

    /**
     * For bidType 2 this reports floorCpm, as "-1" when negative; every other type uses getEcpm.
     */
    public String getEcpmString() {
        if (isBidMethodType()) {
            if (getFloorCpm() < 0) {
                return "-1";
            } else {
                return String.valueOf(getFloorCpm());
            }
        } else {
            return String.valueOf(getEcpm());
        }
    }

    /**
     * isExact is checked first, so an exact ad always gets "undefined". Otherwise bidType 0 maps
     * to "publisher_defined", 1 or 2 to "exact", and anything else to "undefined".
     */
    public String getBidLossReason() {
        if (isExact) {
            return "undefined";
        } else if (bidType == 0) {
            return "publisher_defined";
        } else if (bidType == 2 || bidType == 1) {
            return "exact";
        } else {
            return "undefined";
        }
    }

    public String getCpmSource() {
        return sourceTag;
    }

    public String getAdnAppId() {
        return adnAppId;
    }

    public String getIconUrl2() {
        if (baseAd != null) {
            return ((PAGMNativeAd) baseAd).getIconUrl();
        }
        return "";
    }

    /**
     * For bidType 2 this reports exactCpm, as "-1" when negative, whereas getEcpm returns 0 in
     * that case; other types use getEcpm.
     */
    public String getPriceString() {
        if (isBidMethodType()) {
            if (getExactCpm() < 0) {
                return "-1";
            } else {
                return String.valueOf(getExactCpm());
            }
        } else {
            return String.valueOf(getEcpm());
        }
    }

    /**
     * Missing wrapped ad and a throwing status call both map to ADN_NO_READY_API, which sends
     * isReadyFor to the cache checker.
     */
    public PAGMBaseAd.AdIsReadyStatus getReadyStatus() {
        try {
            return baseAd != null ? baseAd.isReadyStatus() : PAGMBaseAd.AdIsReadyStatus.ADN_NO_READY_API;
        } catch (Throwable t) {
            AdLogger.error("PAGMediationSDK", "isReadyStatus", t.getMessage());
        }
        return PAGMBaseAd.AdIsReadyStatus.ADN_NO_READY_API;
    }

    public boolean isReported() {
        return reported;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    /**
     * True only for a non-local bidType 1 ad marked exact; getBidLossReason gives such an ad
     * "undefined", because isExact is tested first.
     */
    public boolean isBidLossAndExact() {
        return bidType == 1 && !localBid && isExact;
    }

    public boolean isBidFlag() {
        return bidFlag;
    }

    public double getExactCpm() {
        return exactCpm;
    }

    public int getSortWeight() {
        return sortWeight;
    }
}
