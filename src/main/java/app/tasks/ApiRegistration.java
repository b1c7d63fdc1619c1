package app.tasks;

import app.api.ApiClientHandle;

/**
 * Pairs a call with the client id and client handle it belongs to.
 */
public final class ApiRegistration {
  public final ApiCall apiHolder;
  public final int clientId;
  public final ApiClientHandle clientCallback;

  public ApiRegistration(FeatureAwareCall apiHolder, int i, ApiClientHandle clientCallback) {
    this.apiHolder = apiHolder;
    this.clientId = i;
    this.clientCallback = clientCallback;
  }
}
