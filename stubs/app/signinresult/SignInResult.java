// Stand-in for play-services-base's sign-in response parcel (obfuscated in the served jar).
package app.signinresult;

import com.google.android.gms.common.ConnectionResult;

import app.common.ResolveAccountResult;

public final class SignInResult {
  public final ConnectionResult status;
  public final ResolveAccountResult accountResponse;

  public SignInResult(ConnectionResult status, ResolveAccountResult accountResponse) {
    this.status = status;
    this.accountResponse = accountResponse;
  }
}
