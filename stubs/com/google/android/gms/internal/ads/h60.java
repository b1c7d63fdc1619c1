// Stand-in for the ads SDK's rewarded-ad binder stub base: the remote rewarded ad's calls.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;
import app.ads.client.AdRequestParcel;
import app.ads.client.ClientEventListener;
import app.ads.client.LocationSettingsAction;
import app.ads.client.ResponseInfoProvider;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class h60 implements i60 {
  public abstract f60 i() throws RemoteException;
  public abstract ResponseInfoProvider d() throws RemoteException;
  public abstract boolean n() throws RemoteException;
  public abstract void e3(AdRequestParcel request, p60 callback) throws RemoteException;
  public abstract void r0(IObjectWrapper handle) throws RemoteException;
  public abstract void n1(ClientEventListener listener) throws RemoteException;
  public abstract Bundle c() throws RemoteException;
  public abstract void D4(l60 listener) throws RemoteException;
  public abstract void m3(q60 listener) throws RemoteException;
  public abstract void T2(u60 listener) throws RemoteException;
  public abstract void L2(boolean value) throws RemoteException;
  public abstract void d1(IObjectWrapper handle, boolean value) throws RemoteException;
  public abstract void E3(LocationSettingsAction action) throws RemoteException;
  public abstract String b() throws RemoteException;
}
