/*
 * Runnable that dispatches on kind. Kind 0 processes a sign-in result for SignInCallbacks. Kind 1
 * passes a Boolean to AppMeasurementHost.updateState. Any other kind delivers a completed Task to
 * a CompletionListenerEntry's listener. For sign-in, both the overall status and the
 * account-resolution status must be SUCCESS before an account accessor and scopes are handed to
 * the ClientConnector, and each failure path reports a ConnectionResult to it. Every sign-in path
 * ends by disconnecting the sign-in client quietly.
 */
package app.tasks;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import java.util.Set;

import com.google.android.gms.tasks.OnCompleteListener;
import app.async.CompletionListenerEntry;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import app.common.AccountAccessorProxy;
import com.google.android.gms.common.internal.Preconditions;
import app.common.ResolveAccountResult;
import app.measurement.AppMeasurementHost;
import app.signinresult.SignInResult;

public final class SignInTask implements Runnable {
  public final int kind;
  public final Object receiver;
  public final Object payload;

  @Override
  public final void run() {
    switch (kind) {
        // The listener is read and called while holding the entry's lock, so this waits for any
        // other holder of that lock. A null listener means nothing is delivered.
        default: {
          synchronized (((CompletionListenerEntry) this.receiver).lock) {
            OnCompleteListener listener = ((CompletionListenerEntry) this.receiver).listener;
            if (listener != null) {
              Task task = (Task) this.payload;
              listener.onComplete(task);
            }
            return;
        }
      }
      case 0: {
        SignInCallbacks signInCallbacks = (SignInCallbacks) this.receiver;
        SignInResult signInResult = (SignInResult) this.payload;
        ConnectionResult connectionResult = signInResult.status;
        // The account response is consulted only when the overall sign-in succeeded.
        if (connectionResult.getErrorCode() == ConnectionResult.SUCCESS) {
          ResolveAccountResult accountResult = signInResult.accountResponse;
          // A successful sign-in must carry an account response; checkNotNull throws if it is
          // missing.
          Preconditions.checkNotNull(accountResult);
          // From here on, connectionResult holds the account-resolution status, which is what gets
          // reported if that step failed.
          connectionResult = accountResult.status;
          if (connectionResult.getErrorCode() == ConnectionResult.SUCCESS) {
            SignInListener listener = signInCallbacks.callbacks;
            IBinder binder = accountResult.accessorBinder;
            IAccountAccessor accessor;
            if (binder == null) {
              accessor = null;
            } else {
              // A binder in the same process returns its local IAccountAccessor directly. A remote
              // binder is wrapped in AccountAccessorProxy.
              IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
              accessor = localInterface instanceof IAccountAccessor ? (IAccountAccessor) localInterface : new AccountAccessorProxy(binder);
            }
            ClientConnector connector = (ClientConnector) listener;
            Set scopes;
            // Both an accessor and non-null scopes are needed. If either is missing, the sign-in
            // is logged via Log.wtf and reported as a failure with SIGN_IN_REQUIRED.
            if (accessor != null && (scopes = signInCallbacks.scopes) != null) {
              connector.accountAccessor = accessor;
              connector.scopes = scopes;
              // The accessor and scopes are always stored. validateAccount runs at this point only
              // if the connector is already ready.
              if (connector.ready) {
                connector.client.validateAccount(accessor, scopes);
              }
            } else {
              Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
              connector.reportFailure(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
            }
            // The sign-in client is disconnected once the result has been handled, whether or not
            // the account was accepted.
            signInCallbacks.signInClient.disconnectQuietly();
          } else {
            // Here the overall sign-in succeeded but account resolution did not. This is logged
            // via Log.wtf, and the resolution status is reported.
            String connectionResultString = String.valueOf(connectionResult);
            Exception exception = new Exception();
            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(connectionResultString), exception);
            SignInListener listener = signInCallbacks.callbacks;
            ((ClientConnector) listener).reportFailure(connectionResult);
            signInCallbacks.signInClient.disconnectQuietly();
          }
        } else {
          // When the overall sign-in status is not SUCCESS, that status itself is reported.
          SignInListener listener = signInCallbacks.callbacks;
          ((ClientConnector) listener).reportFailure(connectionResult);
          signInCallbacks.signInClient.disconnectQuietly();
        }
        return;
      }
      case 1: {
        Boolean bool = (Boolean) this.payload;
        AppMeasurementHost appMeasurementHost = (AppMeasurementHost) this.receiver;
        appMeasurementHost.updateState(bool, true);
        return;
      }
    }
  }

  /**
   * receiver and payload are untyped and each kind casts them, so they must match the kind or run
   * throws ClassCastException.
   */
  public SignInTask(Object object, int kind, Object object2) {
    this.kind = kind;
    this.receiver = object;
    this.payload = object2;
  }
}
