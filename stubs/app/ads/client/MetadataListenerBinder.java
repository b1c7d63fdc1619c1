// Stand-in for the ads SDK's ad-metadata listener binder interface.
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface MetadataListenerBinder extends IInterface {
  void onMetadataChanged() throws RemoteException;
}
