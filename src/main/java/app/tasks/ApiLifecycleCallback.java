/*
 * Subclasses implement the three hooks instead of overriding LifecycleCallback's methods. None of
 * the forwarders touches started, which subclasses keep themselves.
 */
package app.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Lifecycle callback whose resume, start and stop go to onResumed(), onStarted() and onStopped().
 */
public abstract class ApiLifecycleCallback extends LifecycleCallback {
  public boolean started;

  public ApiLifecycleCallback(LifecycleHost host) {
    super(host);
  }

  @Override
  public void onResume() {
    onResumed();
  }

  @Override
  public void onStart() {
    onStarted();
  }

  @Override
  public void onStop() {
    onStopped();
  }

  public abstract void onResumed();

  public abstract void onStarted();

  public abstract void onStopped();
}
