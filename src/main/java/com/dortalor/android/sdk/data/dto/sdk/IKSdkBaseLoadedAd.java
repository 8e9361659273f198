/*
 * Holds a loaded ad and its bookkeeping until the ad is shown. Everything set at load time is
 * final, while the banner size and the event listener can be set later. loadedAd is kept as a
 * plain Object, so the code that shows it must cast it to the ad type of the network named by
 * adNetwork.
 */
package com.dortalor.android.sdk.data.dto.sdk;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener;

/**
 * One loaded ad of a network, kept until it is shown: the network's ad object, the id it is
 * tracked by, the priorities of the unit and adapter it came from, and when it was loaded.
 */
public class IKSdkBaseLoadedAd {
    private final String uuid;
    private final int adPriority;
    private final int showPriority;
    private final String adNetwork;
    private final Object loadedAd;
    private final String adUnitId;
    private final String label;
    /**
     * Fixed at construction, so an ad loaded again later is a new object with a new load time.
     */
    private final long loadTime;
    private IKAdSizeDto adSizeDto;
    /**
     * Null until setListener is called.
     */
    private AdEventListener listener;

    /**
     * No argument is checked here; null ids or null ad objects are stored as given.
     */
    public IKSdkBaseLoadedAd(String uuid, int adPriority, int showPriority, String adNetwork, Object loadedAd,
            String adUnitId, String label, long loadTime) {
        this.uuid = uuid;
        this.adPriority = adPriority;
        this.showPriority = showPriority;
        this.adNetwork = adNetwork;
        this.loadedAd = loadedAd;
        this.adUnitId = adUnitId;
        this.label = label;
        this.loadTime = loadTime;
    }

    public String getUuid() {
        return this.uuid;
    }

    public int getAdPriority() {
        return this.adPriority;
    }

    public int getShowPriority() {
        return this.showPriority;
    }

    public String getAdNetwork() {
        return this.adNetwork;
    }

    public Object getLoadedAd() {
        return this.loadedAd;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public String getLabel() {
        return this.label;
    }

    public long getLoadTime() {
        return this.loadTime;
    }

    /** The size the ad was loaded for (banners), null for other formats. */
    public IKAdSizeDto getAdSizeDto() {
        return this.adSizeDto;
    }

    public void setAdSizeDto(IKAdSizeDto adSizeDto) {
        this.adSizeDto = adSizeDto;
    }

    /** Hears the ad's own events (impression, click, ...) once it is shown. */
    public AdEventListener getListener() {
        return this.listener;
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }
}
