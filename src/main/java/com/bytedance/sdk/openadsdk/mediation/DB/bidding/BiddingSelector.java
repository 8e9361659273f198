/*
 * Chooses which load parameters a placement uses, based on the average eCPM recorded for it.
 * setCurrent sets both the current and the primary candidate, and it is needed before refresh or
 * report, which read them. Each refresh stores the average in PlacementEcpmStore. With bidding
 * enabled, it then keeps the current candidate, moves to another candidate whose price band holds
 * the average, or falls back to the primary.
 */
package com.bytedance.sdk.openadsdk.mediation.DB.bidding;

import com.bytedance.sdk.openadsdk.mediation.fullvideo.EcpmRecorder;
import com.bytedance.sdk.openadsdk.mediation.ad.store.PlacementEcpmStore;

import java.util.ArrayList;

public class BiddingSelector {

   private final ArrayList<LoadParams> candidates = new ArrayList<>();
   private LoadParams primaryCandidate;
   private LoadParams current;
   private final String placementId;
   private final boolean biddingEnabled;
   private final boolean waterfallEnabled;

   public void addCandidate(LoadParams params) {
        this.candidates.add(params);
   }

   public void setCurrent(LoadParams params) {
       this.current = params;
       primaryCandidate = current;
   }

   public void refresh() {
        if (!biddingEnabled && !waterfallEnabled) return;
        refreshPrice();
   }

   public LoadParams getCurrent() {
        return current;
   }

   public void report(AdResult result, String eventName) {
        if (!biddingEnabled && !waterfallEnabled) return;
        // The result's eCPM is recorded under the primary candidate's ad type before recomputing,
        // so the new result is included in the average.
        EcpmRecorder.getInstance().recordResultEcpm(result, eventName, primaryCandidate.getAdType());
        refreshPrice();
   }

    // 在候选中找价格区间包含 targetEcpm 的一项，找不到则回退到主候选
    private void selectCandidate(double targetEcpm) {
        LoadParams nextLoadInfo = null;
        for (LoadParams candidate : this.candidates) {
            int maxEcpm = candidate.getMaxPrice();
            int minEcpm = candidate.getMinPrice();
            if (maxEcpm == -1 || minEcpm == -1) {
                continue;
            }
            // Bands are open at the bottom and closed at the top: with min 10 and max 20, 12 and
            // 20 match but 10 does not. Bands marked -1 are skipped, and the first match wins.
            if (targetEcpm <= maxEcpm && targetEcpm > minEcpm) {
                nextLoadInfo = candidate;
                nextLoadInfo.setEcpm(targetEcpm);
                break;
            }
        }

        if (nextLoadInfo == null) {
            this.current = primaryCandidate;
            return;
        }
        this.current = nextLoadInfo;
    }

    public BiddingSelector(String placementId, boolean biddingEnabled, boolean waterfallEnabled) {
        this.placementId = placementId;
        this.biddingEnabled = biddingEnabled;
        this.waterfallEnabled = waterfallEnabled;
    }

    private void refreshPrice() {
        double ecpm = EcpmRecorder.getInstance().getAverageEcpm(placementId,
        current.getAdType(), current.getSubType());
        // The average is stored even when only waterfall is enabled. The candidate selection below
        // runs only when bidding is on.
        PlacementEcpmStore.getInstance().put(placementId, String.valueOf(ecpm));
        if (!biddingEnabled)
        {
            return;
        }

        // -1 means no average has been recorded, so the primary candidate is used.
        if (current == null || ecpm == -1) {
            current = primaryCandidate;
            return;
        }

        int max = current.getMaxPrice();
        int min = current.getMinPrice();
        if (max != -1 && min != -1 && ecpm <= max && ecpm > min) {
            current.setEcpm(ecpm);
            return;
        }

        selectCandidate(ecpm);
    }

}
