/*
 * Lifecycle fragment contract: callbacks are attached by tag, looked up by tag and type, and
 * activities can be started for a result from the hosting Activity.
 */
package app.tasks;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public interface LifecycleHost extends LifecycleFragment {
  void addCallback(String str, LifecycleCallback lifecycleCallback);

  <T extends LifecycleCallback> T getCallbackOrNull(String str, Class<T> type);

  Activity getLifecycleActivity();

  void startActivityForResult(Intent intent, int i);
}
