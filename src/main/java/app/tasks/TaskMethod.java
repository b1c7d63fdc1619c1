/*
 * Abstract description of a task-based remote method: its required features, auto-resolve flag and
 * minimum version. The nested Builder collects these plus the RemoteCall and builds a
 * TaskMethodImpl that keeps the builder.
 */
package app.tasks;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;

public abstract class TaskMethod<A, ResultT> {
  public final Feature[] features;
  public final boolean autoResolve;
  public final int minVersion;

  public TaskMethod(Feature[] features, boolean autoResolve, int i) {
    this.features = features;
    // autoResolve holds only when features are given. For example, null features with autoResolve
    // true stores false.
    this.autoResolve = features != null && autoResolve;
    this.minVersion = i;
  }

  public static final class Builder<A, ResultT> {
    public RemoteCall call;
    public Feature[] features;
    public boolean autoResolve = true;
    public int minVersion = 0;

    public final TaskMethodImpl build() {
      // build throws IllegalArgumentException when no call has been set.
      Preconditions.checkArgument(this.call != null, "execute parameter required");
      return new TaskMethodImpl(this, this.features, this.autoResolve, this.minVersion);
    }
  }
}
