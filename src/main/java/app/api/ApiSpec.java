/*
 * Declares the contract a service client meets: whether it needs the service or an account, the
 * minimum APK version, its scopes and available features, the service descriptor and endpoint
 * package, and how it connects, disconnects and reports its connection state.
 */
package app.api;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

import app.common.RemoteClient;
import app.tasks.ClientEventCallback;

/**
 * Describes an API; its {@link Client} is the connection to the service that serves it.
 */
public final class ApiSpec {
  public interface Client {
    boolean isServiceRequired();

    boolean requiresAccount();

    int getMinApkVersion();

    void validateAccount(IAccountAccessor accountAccessor, Set<Scope> scopes);

    void onSignInComplete(ClientEventCallback callback);

    String getRemoteServiceDescriptor();

    Set<Scope> getScopes();

    void startConnect(RemoteClient.ConnectCallback callback);

    void disconnect(String reason);

    void disconnectQuietly();

    boolean isConnecting();

    boolean isConnected();

    Feature[] getAvailableFeatures();

    String getEndpointPackageName();
  }
}
