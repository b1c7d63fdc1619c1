package app.tasks;

import app.base.ConnectionStatus;

/**
 * Called with the status when a connection attempt fails.
 */
public interface ConnectionFailedListener {
  void onConnectionFailed(ConnectionStatus result);
}
