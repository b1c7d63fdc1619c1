// Stand-in for play-services-base's resolve-account response parcel (obfuscated in the served jar).
package app.common;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public final class ResolveAccountResult {
  public final ConnectionResult status;
  public final IBinder accessorBinder;

  public ResolveAccountResult(ConnectionResult status, IBinder accessorBinder) {
    this.status = status;
    this.accessorBinder = accessorBinder;
  }
}
