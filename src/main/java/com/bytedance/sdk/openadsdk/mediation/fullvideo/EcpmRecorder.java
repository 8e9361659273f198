/*
 * Keeps in-memory lists of eCPM records per key, loading each list from the eCPM DAO on first use
 * and adding every new record to both the list and the store. getRecords fills the shared map
 * lazily under a lock on the map; after that, each list is changed and iterated only while
 * synchronized on the list itself. The two record methods append a record and then prune entries
 * outside a window of the given number of days. getAverageEcpm averages the parseable eCPM strings
 * once enough records exist, and buildEcpmJson separately turns EcpmStats averages into a JSON
 * array.
 */
package com.bytedance.sdk.openadsdk.mediation.fullvideo;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.DB.bidding.AdResult;
import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;
import com.bytedance.sdk.openadsdk.mediation.core.stats.EcpmStats;
import com.bytedance.sdk.openadsdk.mediation.core.waterfall.EcpmRecord;
import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.storage.SdkConfigHolder;
import com.bytedance.sdk.openadsdk.mediation.storage.dao.EcpmDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class EcpmRecorder {
   /**
    * Volatile so the double-checked locking in getInstance never hands out a partly built
    * instance.
    */
   private static volatile EcpmRecorder instance;
   private final Map<String, ArrayList<EcpmRecord>> recordsBySlot = new ConcurrentHashMap();
   private final EcpmDao store = SdkConfigHolder.getInstance().getDatabase().getEcpmDao();

   private EcpmRecorder() {
   }

   public static EcpmRecorder getInstance() {
      if (instance == null) {
         synchronized(EcpmRecorder.class) {
            if (instance == null) {
               instance = new EcpmRecorder();
            }
         }
      }

      return instance;
   }

   /**
    * Returns -1 for an empty id, for fewer records than historyThreshold, or when no record
    * parses. posCode goes to getRecords as the day count and only matters if this key's list is
    * not loaded yet. Example: eCPMs "1.5", "2.5", "abc" give total 4.0 over 3 - 1 = 2 records, so
    * 2.0.
    */
   public double getAverageEcpm(String slotId, int posCode, int historyThreshold) {
      if (TextUtils.isEmpty(slotId)) {
         return -1.0D;
      } else {
         double totalEcpm = 0.0D;
         int recordSize = 0;
         List<EcpmRecord> records = this.getRecords(slotId, posCode);
         // The size is read before taking the list lock, so a concurrent append can change the
         // count used below.
         if (records.size() >= historyThreshold) {
            synchronized(records) {
               recordSize = records.size();
               Iterator recordIterator = records.iterator();

               while(recordIterator.hasNext()) {
                  EcpmRecord record = (EcpmRecord)recordIterator.next();

                  try {
                     double eachEcpm = Double.parseDouble(record.getEcpm());
                     totalEcpm += eachEcpm;
                  } catch (Throwable e) {
                     // An unparseable eCPM is dropped from the divisor as well as from the total.
                     --recordSize;
                  }
               }
            }

            if (recordSize > 0) {
               return totalEcpm / (double)recordSize;
            } else {
               return -1.0D;
            }
         } else {
            return -1.0D;
         }
      }
   }

   /**
    * Appends the record, then removes records older than days × 86,400,000 ms or stamped after
    * now; for days = 7 the floor is now − 604,800,000. The record is persisted after the list lock
    * is released.
    */
   public void recordEcpm(Ad ad, String uuid, int days) {
      EcpmRecord ecpmRecord = new EcpmRecord(uuid, String.valueOf(ad.getEcpm()), ad.getDescription(), ad.getAdnAppId(), System.currentTimeMillis());
      List<EcpmRecord> records = this.getRecords(uuid, days);
      synchronized(records) {
         records.add(ecpmRecord);

         try {
            long ceilTime = System.currentTimeMillis();
            // The long cast comes first so the product cannot overflow int for large day counts.
            long floorTime = System.currentTimeMillis() - (long)days * 24L * 60L * 60L * 1000L;
            Iterator recordsIterator = records.iterator();

            while(true) {
               if (!recordsIterator.hasNext()) {
                  break;
               }

               EcpmRecord record = (EcpmRecord)recordsIterator.next();
               if (record.getTimestamp() < floorTime || record.getTimestamp() > ceilTime) {
                  recordsIterator.remove();
               }
            }
         } catch (Throwable e) {
            // A pruning failure is only logged; the new record is already in the list and is still
            // inserted below.
            AdLogger.error("PAGMediationSDK", e.getMessage());
         }
      }

      this.store.insert(ecpmRecord);
   }

   /**
    * Same append, prune and persist as recordEcpm, but the name and slot fields come from the
    * result's placement config.
    */
   public void recordResultEcpm(AdResult adResult, String uuid, int days) {
      EcpmRecord ecpmRecord = new EcpmRecord(uuid, String.valueOf(adResult.getEcpm()), adResult.getPlacementConfig().getAdnName(), adResult.getPlacementConfig().getSlotId(), System.currentTimeMillis());
      List<EcpmRecord> records = this.getRecords(uuid, days);
      synchronized(records) {
         records.add(ecpmRecord);

         try {
            long ceilTime = System.currentTimeMillis();
            long floorTime = System.currentTimeMillis() - (long)days * 24L * 60L * 60L * 1000L;
            Iterator recordsIterator = records.iterator();

            while(true) {
               if (!recordsIterator.hasNext()) {
                  break;
               }

               EcpmRecord record = (EcpmRecord)recordsIterator.next();
               if (record.getTimestamp() < floorTime || record.getTimestamp() > ceilTime) {
                  recordsIterator.remove();
               }
            }
         } catch (Throwable e) {
            AdLogger.error("PAGMediationSDK", e.getMessage());
         }
      }

      this.store.insert(ecpmRecord);
   }

   /**
    * The first lookup is lock-free; on a miss the map lock serializes loading so each key is
    * queried from the store at most once. A null query result becomes an empty list, so callers
    * can always lock and iterate it.
    */
   private ArrayList<EcpmRecord> getRecords(String id, int days) {
      ArrayList<EcpmRecord> recordList = this.recordsBySlot.get(id);
      if (recordList == null) {
         synchronized(this.recordsBySlot) {
            // Another thread may have loaded the records while this one waited
            recordList = this.recordsBySlot.get(id);
            if (recordList == null) {
               List<EcpmRecord> records = this.store.query(id, days);
               if (records != null) {
                  recordList = new ArrayList(records);
               } else {
                  recordList = new ArrayList();
               }

               this.recordsBySlot.put(id, recordList);
            }
         }
      }

      return recordList;
   }

   /**
    * Static and independent of the per-key lists. Returns an empty array when the stats map is
    * null and null if building any entry throws.
    */
   public static JSONArray buildEcpmJson() {
      try {
         JSONArray ecpmArray = new JSONArray();
         Map ecpmMap = EcpmStats.getInstance().getAverageEcpms();
         if (ecpmMap != null) {
            Iterator entryIterator = ecpmMap.entrySet().iterator();

            while(entryIterator.hasNext()) {
               Map.Entry eachEcpm = (Map.Entry)entryIterator.next();
               JSONObject jsonObject = new JSONObject();
               jsonObject.put("ad_unit_id", eachEcpm.getKey());
               jsonObject.put("avg_ecpm", eachEcpm.getValue());
               ecpmArray.put(jsonObject);
            }
         }

         return ecpmArray;
      } catch (Throwable e) {
         return null;
      }
   }
}
