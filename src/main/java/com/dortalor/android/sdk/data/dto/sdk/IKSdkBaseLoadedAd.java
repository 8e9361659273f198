package com.dortalor.android.sdk.data.dto.sdk;

/**
 * One loaded ad of a network, kept until it is shown: the network's ad object, the id it is
 * tracked by and the priority of the unit it came from.
 */
public class IKSdkBaseLoadedAd<T> {
    private final String uuid;
    private final int adPriority;
    private final T loadedAd;

    public IKSdkBaseLoadedAd(String uuid, int adPriority, T loadedAd) {
        this.uuid = uuid;
        this.adPriority = adPriority;
        this.loadedAd = loadedAd;
    }

    public String getUuid() {
        return this.uuid;
    }

    public int getAdPriority() {
        return this.adPriority;
    }

    public T getLoadedAd() {
        return this.loadedAd;
    }
}
