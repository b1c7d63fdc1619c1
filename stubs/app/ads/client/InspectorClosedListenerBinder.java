// Stand-in for the ads SDK's ad-inspector-closed listener binder interface.
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface InspectorClosedListenerBinder extends IInterface {
  void onInspectorClosed(InspectorResultParcel result) throws RemoteException;
}
