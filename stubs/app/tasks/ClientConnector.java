// Stand-in for GoogleApiManager's internal connection-progress callback (play-services-base, obfuscated):
// holds the signed-in account and scopes for its client, and the last failure reported.
package app.tasks;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

import app.api.ApiSpec;

public final class ClientConnector implements SignInListener {
  public final ApiSpec.Client client;
  public IAccountAccessor accountAccessor;
  public Set scopes;
  public boolean ready;
  public ConnectionResult failure;

  public ClientConnector(ApiSpec.Client client) {
    this.client = client;
  }

  public void reportFailure(ConnectionResult result) {
    failure = result;
  }
}
