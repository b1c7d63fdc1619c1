/*
 * Immutable record that pairs a call with a client id and the GoogleApi it was issued through.
 */
package app.tasks;

import com.google.android.gms.common.api.GoogleApi;

public final class ApiRegistration {
  public final ApiCall apiHolder;
  public final int clientId;
  public final GoogleApi clientCallback;

  public ApiRegistration(FeatureAwareCall apiHolder, int i, GoogleApi clientCallback) {
    this.apiHolder = apiHolder;
    this.clientId = i;
    this.clientCallback = clientCallback;
  }
}
