/*
 * Connection callbacks for a sign-in client. Once connected, it starts sign-in with itself as the
 * response handler. On suspension, it disconnects the sign-in client quietly. On failure, it
 * forwards the result to the ClientConnector held in callbacks. The public mutable fields
 * signInClient and callbacks must be set before these callbacks fire.
 */
package app.tasks;

import android.content.Context;
import android.os.Handler;

import java.util.Set;

import app.api.ConnectionClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ClientSettings;
import app.handler.ClientHandler;
import app.signin.SignInClient;
import app.signin.SignInClientBuilder;
import app.signin.SignInDefaults;
import app.signinresult.SignInResponseHandler;

public final class SignInCallbacks extends SignInResponseHandler implements ConnectionClient.Callbacks, ConnectionClient.FailureListener {
  public static final SignInClientBuilder DEFAULT_CLIENT_BUILDER;
  public final Context context;
  public SignInClient signInClient;
  public final Handler handler;
  public final Set scopes;
  public final ClientSettings settings;
  public SignInListener callbacks;
  public final SignInClientBuilder clientBuilder;

  static {
    DEFAULT_CLIENT_BUILDER = SignInDefaults.BUILDER;
  }

  public SignInCallbacks(Context context, ClientHandler handler, ClientSettings googleApiClient) {
    this.context = context;
    this.handler = handler;
    this.settings = googleApiClient;
    // Scopes are read once from the settings at construction. SignInTask later hands them to the
    // connector.
    this.scopes = googleApiClient.getRequiredScopes();
    // Every instance uses the shared default builder taken from SignInDefaults.
    this.clientBuilder = DEFAULT_CLIENT_BUILDER;
  }

  @Override
  public final void onConnected() {
    this.signInClient.startSignIn(this);
  }

  @Override
  public final void onConnectionSuspended(int i) {
    this.signInClient.disconnectQuietly();
  }

  /**
   * callbacks must be a ClientConnector, or the cast throws ClassCastException.
   */
  @Override
  public final void onConnectionFailed(ConnectionResult connectionStatus) {
    ((ClientConnector) this.callbacks).reportFailure(connectionStatus);
  }
}
