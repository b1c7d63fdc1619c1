// Stand-in for Firebase Remote Config's activated-config cache (not served): the cached read
// and the stored configs, guarded by this object.
package configstore;

import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.tasks.Task;

public class ConfigLock {
  public Task<?> cachedTask;
  /**
   * Configs live only in this in-memory map, unlike Remote Config's file-backed storage.
   */
  public final Map<String, String> storage = new HashMap<>();
}
