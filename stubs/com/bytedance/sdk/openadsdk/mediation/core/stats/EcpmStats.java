// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the average recorded eCPM of each slot.
package com.bytedance.sdk.openadsdk.mediation.core.stats;

import com.bytedance.sdk.openadsdk.mediation.core.waterfall.EcpmRecord;
import com.bytedance.sdk.openadsdk.mediation.storage.SdkConfigHolder;

import java.util.HashMap;
import java.util.Map;

public final class EcpmStats {
    private static final EcpmStats INSTANCE = new EcpmStats();

    private EcpmStats() {
    }

    public static EcpmStats getInstance() {
        return INSTANCE;
    }

    public Map<String, Double> getAverageEcpms() {
        Map<String, double[]> sums = new HashMap<>();
        for (EcpmRecord record : SdkConfigHolder.getInstance().getDatabase().getEcpmDao().all()) {
            try {
                double ecpm = Double.parseDouble(record.getEcpm());
                double[] sum = sums.computeIfAbsent(record.getSlotId(), key -> new double[2]);
                sum[0] += ecpm;
                sum[1]++;
            } catch (NumberFormatException | NullPointerException e) {
                // an unpriced record does not count
            }
        }
        Map<String, Double> averages = new HashMap<>();
        for (Map.Entry<String, double[]> entry : sums.entrySet()) {
            averages.put(entry.getKey(), entry.getValue()[0] / entry.getValue()[1]);
        }
        return averages;
    }
}
