// Stand-in for an unidentified Mapbox drop-in image cache (not served); AppCaches only creates it with its size.
package cache;

import android.util.LruCache;

public final class ImageCache extends LruCache<String, Object> {
    public ImageCache(int maxSize) {
        super(maxSize);
    }
}
