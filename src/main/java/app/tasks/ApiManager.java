/*
 * Holds the shared state of the API layer: connections in a concurrent map, and the keys of one
 * lifecycle helper's pending calls, tracked under LOCK.
 */
package app.tasks;

import android.os.Handler;

import androidx.collection.ArraySet;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the API connections, the lifecycle helper whose calls it tracks, and the handler that
 * takes telemetry reports (message 18).
 */
public final class ApiManager {
  /**
   * Static, so register calls are serialized across every ApiManager instance.
   */
  public static final Object LOCK = new Object();

  public final Handler handler;
  public final Map connections = new ConcurrentHashMap();
  public final Set trackedKeys = new ArraySet();
  public LifecycleCallbackHelper lifecycleHelper;
  public boolean telemetryDisabled;

  public ApiManager(Handler handler) {
    this.handler = handler;
  }

  /**
   * Tracks the helper's pending calls; a new helper replaces the previous one and its calls.
   */
  public void register(LifecycleCallbackHelper helper) {
    synchronized (LOCK) {
      // The same helper again adds to the set, while a different helper clears it first. For
      // example, A with {k1,k2} gives {k1,k2}, A with {k2,k3} gives {k1,k2,k3}, and then B with
      // {k4} gives {k4}.
      if (lifecycleHelper != helper) {
        lifecycleHelper = helper;
        trackedKeys.clear();
      }
      trackedKeys.addAll(helper.pendingCalls);
    }
  }

  /**
   * Reporting is on by default, because telemetryDisabled starts false.
   */
  public boolean isReportingEnabled() {
    return !telemetryDisabled;
  }
}
