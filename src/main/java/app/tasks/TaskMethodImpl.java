package app.tasks;

import app.base.ApiFeature;

/**
 * Concrete task method that keeps the builder it was built from.
 */
public final class TaskMethodImpl extends TaskMethod {

  public final TaskMethod.Builder builder;

  public TaskMethodImpl(TaskMethod.Builder registrationBuilder, ApiFeature[] featureArray, boolean z, int i) {
    super(featureArray, z, i);
    this.builder = registrationBuilder;
  }
}
