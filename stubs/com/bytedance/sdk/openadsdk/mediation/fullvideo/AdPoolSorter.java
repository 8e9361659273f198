// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// how a layered load's sources are filtered and ranked: with server-bidding sources the
// ordinary layers follow the bidding answer (filter), with client-bidding sources the best price wins, and
// disabled sources are filtered out.
package com.bytedance.sdk.openadsdk.mediation.fullvideo;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;

import java.util.List;

public class AdPoolSorter {
    private boolean filterEnabled;
    private boolean bestPriceMode;
    private boolean filteredOut;

    public void update(List<AdItem> items) {
        this.filterEnabled = false;
        this.bestPriceMode = false;
        this.filteredOut = false;
        if (items == null) {
            return;
        }
        for (AdItem item : items) {
            int type = item.getBiddingType();
            this.filterEnabled |= type == 2;
            this.bestPriceMode |= type == 1 || type == 3;
            this.filteredOut |= item.isDisabled();
        }
    }

    public boolean isFilterEnabled() {
        return this.filterEnabled;
    }

    public boolean isBestPriceMode() {
        return this.bestPriceMode;
    }

    public boolean hasFilteredOut() {
        return this.filteredOut;
    }
}
