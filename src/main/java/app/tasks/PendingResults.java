/*
 * Tracks outstanding pending results and task completion sources in weak maps, each mapped to a
 * Boolean flag, and fails them together with one Status. failAll copies both maps under their own
 * locks. It then fails the results first and the callbacks second, without holding any lock.
 */
package app.tasks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingResults {
  /**
   * Weak keys let entries drop out once nothing else references the result or callback. The
   * synchronized wrapper guards single calls only, which is why failAll locks the map explicitly
   * before copying it.
   */
  public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
  public final Map pendingCallbacks = Collections.synchronizedMap(new WeakHashMap());

  /**
   * With forceAll false, only entries whose flag is true are failed. With forceAll true, every
   * entry is failed whatever its flag. Entries are never removed from the maps here.
   */
  public final void failAll(boolean forceAll, Status status) {
    HashMap map;
    synchronized (this.pendingResults) {
      // Copying under the map's own lock keeps iteration consistent with concurrent writers, and
      // lets the failure callbacks run without the lock held.
      map = new HashMap(this.pendingResults);
    }
    HashMap hashMap2;
    synchronized (this.pendingCallbacks) {
      hashMap2 = new HashMap(this.pendingCallbacks);
    }
    Iterator iterator = map.entrySet().iterator();
    while (true) {
      if (!iterator.hasNext()) {
        iterator = hashMap2.entrySet().iterator();
        while (true) {
          if (!iterator.hasNext()) {
            return;
          } else {
            Map.Entry entry2 = (Map.Entry)iterator.next();
            if (!forceAll) {
              if (!(Boolean) entry2.getValue()) {
                continue;
              }
            }
            TaskCompletionSource callback = (TaskCompletionSource)entry2.getKey();
            // Callbacks receive the status wrapped in an ApiException.
            callback.setException(new ApiException(status));
          }
        }
      } else {
        Map.Entry entry = (Map.Entry)iterator.next();
        if (!forceAll) {
          if (!(Boolean)entry.getValue()) {
            continue;
          }
        }
        BasePendingResult basePendingResult = (BasePendingResult)entry.getKey();
        // Results that are already ready are left as they are. Any other result is forced to fail
        // with the status.
        basePendingResult.forceFailureUnlessReady(status);
      }
    }
  }
}
