/*
 * Placeholder ApiSpec.Client that needs no service, account or minimum APK version, and reports no
 * scopes or features. Its query methods return fixed empty answers. Every connection method and
 * both ServiceConnection callbacks throw a NullPointerException through throw null, so this client
 * must never be connected or bound.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import app.api.ApiSpec;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import app.common.RemoteClient;

public final class StubClient implements ApiSpec.Client, ServiceConnection {
  @Override
  public final boolean isServiceRequired() {
    return false;
  }

  @Override
  public final boolean requiresAccount() {
    return false;
  }

  @Override
  public final int getMinApkVersion() {
    return 0;
  }

  @Override
  public final void validateAccount(IAccountAccessor accountAccessor, Set<Scope> set) {
  }

  @Override
  public final void onSignInComplete(ClientEventCallback callback) {
  }

  @Override
  public final String getRemoteServiceDescriptor() {
    return null;
  }

  @Override
  public final Set<Scope> getScopes() {
    // The set is immutable and empty, so callers cannot add scopes to it.
    return Collections.emptySet();
  }

  @Override
  public final void startConnect(RemoteClient.ConnectCallback callback) {
    throw null;
  }

  @Override
  public final void disconnect(String str) {
    throw null;
  }

  @Override
  public final void disconnectQuietly() {
    throw null;
  }

  @Override
  public final boolean isConnecting() {
    throw null;
  }

  @Override
  public final boolean isConnected() {
    throw null;
  }

  @Override
  public final Feature[] getAvailableFeatures() {
    // A new empty array is returned on each call, so any required feature is missing from it.
    return new Feature[0];
  }

  @Override
  public final String getEndpointPackageName() {
    // checkNotNull on null throws a NullPointerException before the throw below is reached.
    Preconditions.checkNotNull(null);
    throw null;
  }

  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    throw null;
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    throw null;
  }
}
