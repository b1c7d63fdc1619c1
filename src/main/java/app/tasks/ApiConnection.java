/*
 * Mutable per-client state with no locking of its own. listeners is a raw map, and invocationCount
 * starts at 0.
 */
package app.tasks;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiSpec;

/**
 * One API's connection: its client, the listeners registered on it and its call count.
 */
public final class ApiConnection {
  public final ApiSpec.Client client;
  public final Map listeners = new HashMap();
  public int invocationCount;

  public ApiConnection(ApiSpec.Client client) {
    this.client = client;
  }
}
