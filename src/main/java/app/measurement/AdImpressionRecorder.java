/*
 * Counts how many times each ad key is reported visible, on the store's thread, with at most 100
 * distinct keys.
 */
package app.measurement;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;

public final class AdImpressionRecorder implements Runnable {
   public final String adKey;
   public final long timestamp;
   public final ImpressionStore store;

   public AdImpressionRecorder(ImpressionStore store, String adKey, long timestamp) {
      this.store = store;
      this.adKey = adKey;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      ImpressionStore store = this.store;
      store.checkThread();
      String adKey = this.adKey;
      Preconditions.checkNotEmpty(adKey);
      ArrayMap<String, Integer> counts = store.visibleCounts;
      boolean empty = counts.isEmpty();
      long timestamp = this.timestamp;
      // Checked before any insert, so firstVisibleTime marks the first report after the map was
      // last empty.
      if (empty) {
         store.firstVisibleTime = timestamp;
      }

      // Example: key x at 500 on an empty map gives counts {x:1} and visibleSince {x:500}. A
      // second report gives {x:2} and leaves visibleSince at 500. A new key arriving when 100
      // entries exist is logged and dropped.
      Integer count = counts.getOrDefault(adKey, null);
      if (count != null) {
         counts.put(adKey, count.intValue() + 1);
      } else if (counts.size() >= 100) {
         MeasurementLogger logger = store.app.logger;
         AppMeasurementImpl.ensureInitialized(logger);
         logger.warn.log("Too many ads visible");
      } else {
         counts.put(adKey, 1);
         store.visibleSince.put(adKey, timestamp);
      }
   }
}
