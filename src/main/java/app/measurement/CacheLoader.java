/*
 * LRU cache holding up to 20 u0_2 values by key. Its create runs on a miss, prepares the key's
 * config in the owning EventHelper, then looks the key up in that helper's eesRuntimes cache.
 */
package app.measurement;

import java.util.LinkedHashMap;

import com.google.android.gms.internal.measurement.u0_2;

import androidx.collection.LruCache;

import com.google.android.gms.common.internal.Preconditions;

public final class CacheLoader extends LruCache {
   public final EventHelper owner;

   public CacheLoader(EventHelper owner) {
      super(20);
      this.owner = owner;
   }

   @Override
   public final Object create(Object object) {
      String key = (String) object;
      Preconditions.checkNotEmpty(key);
      EventHelper helper = this.owner;
      helper.checkReady();
      Preconditions.checkNotEmpty(key);
      // Stays null when shouldLoad is false or eesRuntimes lacks the key; LruCache does not store
      // a null result, so later misses call create again.
      u0_2 result = null;
      if (helper.shouldLoad(key)) {
         if (helper.configs.containsKey(key) && helper.configs.getOrDefault(key, null) != null) {
            helper.applyConfig(key, helper.configs.getOrDefault(key, null));
         } else {
            helper.loadConfig(key);
         }

         LruCache cache = helper.eesRuntimes;
         LinkedHashMap map;
         synchronized (cache) {
            map = new LinkedHashMap<>(cache.snapshot());
         }

         result = (u0_2) map.get(key);
      }

      return result;
   }
}
