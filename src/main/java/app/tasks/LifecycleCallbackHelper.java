/*
 * Lifecycle callback that ties its host's start, resume and stop events to an ApiManager. On start
 * or resume it registers itself with the manager when calls are pending. On stop it detaches the
 * manager's helper state.
 */
package app.tasks;

import com.google.android.gms.common.util.VisibleForTesting;

import androidx.collection.ArraySet;

public final class LifecycleCallbackHelper extends ApiLifecycleCallback {
  public final ApiManager manager;
  public final ArraySet pendingCalls;

  @VisibleForTesting
  public LifecycleCallbackHelper(LifecycleHost lifecycleHost, ApiManager apiManager) {
    super(lifecycleHost);
    this.pendingCalls = new ArraySet<>();
    this.manager = apiManager;
    // Registering under a fixed tag is what lets the host deliver lifecycle events to this
    // instance.
    lifecycleHost.addCallback("ConnectionlessLifecycleHelper", this);
  }

  @Override
  public final void onResumed() {
    if (!this.pendingCalls.isEmpty()) {
      this.manager.register(this);
    }
  }

  @Override
  public final void onStarted() {
    this.started = true;
    if (!this.pendingCalls.isEmpty()) {
      this.manager.register(this);
    }
  }

  @Override
  public final void onStopped() {
    this.started = false;
    ApiManager apiManager = this.manager;
    synchronized (ApiManager.LOCK) {
      // The manager's state is cleared only if this helper is still the one installed, so a newer
      // helper is left alone. Holding ApiManager.LOCK serializes this with other updates to the
      // same fields.
      if (apiManager.lifecycleHelper == this) {
        apiManager.lifecycleHelper = null;
        apiManager.trackedKeys.clear();
      }
    }
  }
}
