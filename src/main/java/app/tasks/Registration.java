package app.tasks;

import app.base.ApiFeature;

/**
 * Base registration; requiredFeatures is always null and autoResolve always true here.
 */
public abstract class Registration<A, L> {
  public final ListenerHolder holder;
  public final ApiFeature[] requiredFeatures;
  public final boolean autoResolve;
  public final int minVersion;

  public Registration(ListenerHolder listenerHolder, int minVersion) {
    this.holder = listenerHolder;
    this.requiredFeatures = null;
    this.autoResolve = true;
    this.minVersion = minVersion;
  }
}
