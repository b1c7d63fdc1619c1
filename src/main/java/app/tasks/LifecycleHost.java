package app.tasks;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Host of lifecycle callbacks, which are registered and looked up by tag.
 */
public interface LifecycleHost {
  void addCallback(String str, LifecycleCallback lifecycleCallback);

  LifecycleCallback findCallback(Class type, String str);

  Activity getActivity();

  void startActivityForResult(Intent intent, int i);
}
