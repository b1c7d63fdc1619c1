/*
 * Adds the fields a connected client keeps, serviceId and connectionInfo, to the ApiSpec.Client
 * contract that subclasses implement; connectionInfo starts null.
 */
package app.common;

import app.api.ApiSpec;

/**
 * A client bound to a remote service, with the service id and the connection info it received.
 */
public abstract class RemoteClient implements ApiSpec.Client {
  public ConnectionInfo connectionInfo;
  public int serviceId;

  /**
   * Told when a connection attempt ends.
   */
  public interface ConnectCallback {
    void onConnectionComplete(com.google.android.gms.common.ConnectionResult result);
  }
}
