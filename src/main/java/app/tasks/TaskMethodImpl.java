/*
 * Concrete TaskMethod that keeps the Builder it was built from, so the builder's RemoteCall stays
 * reachable after build.
 */
package app.tasks;

import com.google.android.gms.common.Feature;

public final class TaskMethodImpl extends TaskMethod {

  public final TaskMethod.Builder builder;

  public TaskMethodImpl(TaskMethod.Builder registrationBuilder, Feature[] featureArray, boolean z, int i) {
    super(featureArray, z, i);
    this.builder = registrationBuilder;
  }
}
