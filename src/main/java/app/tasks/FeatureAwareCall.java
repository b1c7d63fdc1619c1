/*
 * Adds two checks to ApiCall: whether a connection can run the call, and which service features
 * the call needs.
 */
package app.tasks;

import com.google.android.gms.common.Feature;

/**
 * A call that may need features of the service before it can run.
 */
public abstract class FeatureAwareCall extends ApiCall {
  public FeatureAwareCall(int kind) {
    super(kind);
  }

  public abstract boolean canRun(ApiConnection connection);

  public abstract Feature[] getRequiredFeatures(ApiConnection connection);
}
