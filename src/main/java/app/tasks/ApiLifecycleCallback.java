package app.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Lifecycle callback whose resume, start and stop go to e(), g() and h().
 */
public abstract class ApiLifecycleCallback extends LifecycleCallback {
  public boolean started;

  public ApiLifecycleCallback(LifecycleHost host) {
    super(host);
  }

  @Override
  public void onResume() {
    e();
  }

  @Override
  public void onStart() {
    g();
  }

  @Override
  public void onStop() {
    h();
  }

  public abstract void e();

  public abstract void g();

  public abstract void h();
}
