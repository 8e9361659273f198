// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the stored eCPM records, kept in memory for the life of the process.
package com.bytedance.sdk.openadsdk.mediation.storage.dao;

import com.bytedance.sdk.openadsdk.mediation.core.waterfall.EcpmRecord;

import java.util.ArrayList;
import java.util.List;

public class EcpmDao {
    private final List<EcpmRecord> records = new ArrayList<>();

    public synchronized void insert(EcpmRecord record) {
        this.records.add(record);
    }

    /** The slot's records of the last days. */
    public synchronized List<EcpmRecord> query(String slotId, int days) {
        long floor = System.currentTimeMillis() - days * 24L * 60L * 60L * 1000L;
        List<EcpmRecord> found = new ArrayList<>();
        for (EcpmRecord record : this.records) {
            if (record.getSlotId() != null && record.getSlotId().equals(slotId) && record.getTimestamp() >= floor) {
                found.add(record);
            }
        }
        return found;
    }

    public synchronized List<EcpmRecord> all() {
        return new ArrayList<>(this.records);
    }
}
