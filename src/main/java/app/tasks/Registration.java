/*
 * Abstract registration that holds a listener holder and a minimum version. requiredFeatures
 * always starts null and autoResolve true, and RegisterTask reports both as they are.
 */
package app.tasks;

import com.google.android.gms.common.Feature;

public abstract class Registration<A, L> {
  public final ListenerHolder holder;
  public final Feature[] requiredFeatures;
  public final boolean autoResolve;
  public final int minVersion;

  public Registration(ListenerHolder listenerHolder, int minVersion) {
    this.holder = listenerHolder;
    this.requiredFeatures = null;
    this.autoResolve = true;
    this.minVersion = minVersion;
  }
}
