// Stand-in for the InMobi ads SDK (com.inmobi.monetization:inmobi-ads; Maven Central has only 7.2.7, which
// lacks this API): what is known of a loaded ad.
package com.inmobi.ads;

public final class AdMetaInfo {
    private final double bid;

    public AdMetaInfo(double bid) {
        this.bid = bid;
    }

    public double getBid() {
        return this.bid;
    }
}
