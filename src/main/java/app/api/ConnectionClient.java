/*
 * Groups the listener interfaces for connection events: success and suspension with a cause code,
 * and failure with a ConnectionResult.
 */
package app.api;

import com.google.android.gms.common.ConnectionResult;

/**
 * A client connection to the services, with its connection callbacks.
 */
public class ConnectionClient {
  public interface Callbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
  }

  public interface FailureListener {
    void onConnectionFailed(ConnectionResult result);
  }
}
