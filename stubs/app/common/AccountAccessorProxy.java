// Stand-in for play-services-basement's IAccountAccessor binder proxy (obfuscated in the served jar):
// calls go to the remote binder through the served IAccountAccessor.Stub.
package app.common;

import android.accounts.Account;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IAccountAccessor;

public final class AccountAccessorProxy implements IAccountAccessor {
  private final IBinder remote;

  public AccountAccessorProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  @Override
  public Account zzb() throws RemoteException {
    return IAccountAccessor.Stub.asInterface(remote).zzb();
  }
}
