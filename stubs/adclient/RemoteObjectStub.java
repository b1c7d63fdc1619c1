// Stand-in for the ads SDK's stub side of RemoteObject: wraps a binder as the interface.
package adclient;

import android.os.IBinder;

public abstract class RemoteObjectStub {
  private RemoteObjectStub() {}

  public static RemoteObject asInterface(IBinder binder) {
    return binder == null ? null : () -> binder;
  }
}
