// Stand-in for Mapbox common's live-tracking client internals (not served): the accessor that
// tells one registered observer the client's new state; c(error) logs a failed start or stop (nothing
// when there is no error).
package com.mapbox.common.location;

import java.util.Map;

public abstract class BaseLiveTrackingClient {
  public interface StateObserver {
    void onLiveTrackingStateChanged(LiveTrackingState state);
  }

  /** The entry maps an observer to the executor it is told on. */
  public static void a(Map.Entry<?, ?> observer, LiveTrackingState state) {
    StateObserver target = (StateObserver) observer.getKey();
    Object executor = observer.getValue();
    if (executor instanceof java.util.concurrent.Executor) {
      ((java.util.concurrent.Executor) executor).execute(() -> target.onLiveTrackingStateChanged(state));
    } else {
      target.onLiveTrackingStateChanged(state);
    }
  }

  public static void c(LocationError error) {
    if (error != null) {
      android.util.Log.w("LiveTrackingClient", "Failed to start or stop: " + error);
    }
  }
}
