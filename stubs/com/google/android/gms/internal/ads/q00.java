// Stand-in for the ads SDK's unified native-ad mapper interface (the calls o00 makes remotely).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;
import adclient.RemoteObject;
import com.google.android.gms.dynamic.IObjectWrapper;
import java.util.List;

public interface q00 {
  String B() throws RemoteException;
  String F() throws RemoteException;
  boolean K() throws RemoteException;
  boolean O() throws RemoteException;
  void O3(IObjectWrapper wrapper) throws RemoteException;
  void Q1(IObjectWrapper first, IObjectWrapper second, IObjectWrapper third) throws RemoteException;
  double b() throws RemoteException;
  void d2(IObjectWrapper wrapper) throws RemoteException;
  float e() throws RemoteException;
  Bundle f() throws RemoteException;
  float g() throws RemoteException;
  float h() throws RemoteException;
  RemoteObject j() throws RemoteException;
  rs k() throws RemoteException;
  IObjectWrapper l() throws RemoteException;
  ws m() throws RemoteException;
  IObjectWrapper n() throws RemoteException;
  IObjectWrapper q() throws RemoteException;
  List s() throws RemoteException;
  String u() throws RemoteException;
  String v() throws RemoteException;
  String w() throws RemoteException;
  void y() throws RemoteException;
  String z() throws RemoteException;
}
