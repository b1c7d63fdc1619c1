package app.tasks;

import app.base.ApiFeature;
import app.common.Checks;

/**
 * Describes a call: the features it needs, whether to auto-resolve, and a minimum version.
 */
public abstract class TaskMethod<A, ResultT> {
  public final ApiFeature[] features;
  public final boolean autoResolve;
  public final int minVersion;

  public TaskMethod(ApiFeature[] features, boolean autoResolve, int i) {
    this.features = features;
    // Auto-resolve is forced off when no features are given.
    this.autoResolve = features != null && autoResolve;
    this.minVersion = i;
  }

  public static final class Builder<A, ResultT> {
    public RemoteCall call;
    public ApiFeature[] features;
    public boolean autoResolve = true;
    public int minVersion = 0;

    public final TaskMethodImpl build() {
      // Build fails unless a call has been set.
      Checks.checkArgument("execute parameter required", this.call != null);
      return new TaskMethodImpl(this, this.features, this.autoResolve, this.minVersion);
    }
  }
}
