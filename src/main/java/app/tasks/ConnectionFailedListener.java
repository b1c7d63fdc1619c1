/*
 * Callback that receives the ConnectionResult of a failed connection.
 */
package app.tasks;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
  void onConnectionFailed(ConnectionResult result);
}
