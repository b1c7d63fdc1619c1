/*
 * Pairs a string key with the EventHelper it belongs to.
 */
package app.measurement;

public final class CacheEntryKey {
   public final String key;
   public final EventHelper owner;

   public CacheEntryKey(EventHelper owner, String key) {
      this.owner = owner;
      this.key = key;
   }
}
