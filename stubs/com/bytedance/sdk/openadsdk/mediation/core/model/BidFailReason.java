// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// why one ad source of a layered load ended: the source, its layer and how it was bid.
package com.bytedance.sdk.openadsdk.mediation.core.model;

public class BidFailReason {
    private final AdItem adItem;
    private final boolean biddingEnd;
    private final boolean slotTimeout;

    public BidFailReason(AdItem adItem, boolean biddingEnd, boolean slotTimeout) {
        this.adItem = adItem;
        this.biddingEnd = biddingEnd;
        this.slotTimeout = slotTimeout;
    }

    public String getAdnName() {
        return this.adItem.getAdnName();
    }

    public String getSlotId() {
        return this.adItem.getAdnSlotId();
    }

    /** The source's level. */
    public int getLoadSort() {
        return this.adItem.getLoadSort();
    }

    /** The level key the layer status is kept under. */
    public int getShowSort() {
        return this.adItem.getLoadSort();
    }

    public int getPriorityLevel() {
        return this.adItem.getLoadSort();
    }

    public int getAdnType() {
        return this.adItem.getSubAdType();
    }

    public int getBidMethod() {
        return this.adItem.getBiddingType();
    }

    /** 0 for a source of an ordinary layer. */
    public int getSlotType() {
        return isNormalLayer() ? 0 : 1;
    }

    public boolean isNormalLayer() {
        return this.adItem.getLoadSort() > 0;
    }

    public boolean isServerBidding() {
        return this.adItem.getBiddingType() == 2;
    }

    public boolean isBiddingEnd() {
        return this.biddingEnd;
    }

    public boolean isSlotTimeout() {
        return this.slotTimeout;
    }
}
