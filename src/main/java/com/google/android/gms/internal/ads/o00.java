/*
 * Client-side proxy for the remote interface named in its descriptor, reached through an IBinder.
 * Each method builds a request parcel with t() and sends it under a fixed transaction code.
 * Methods that return a value decode it from the reply parcel that h0 returns; methods that expect
 * nothing back use j0. The code numbers must match the remote side's numbering, or calls reach the
 * wrong method, and every call can throw RemoteException when the transaction fails.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import adclient.RemoteObject;
import adclient.RemoteObjectStub;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class o00 extends jj_2 implements q00 {
    public o00(IBinder binder) {
        // Descriptor string of the remote interface, handed to the superclass.
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final String B() throws RemoteException {
        // Code 10; the single string is read before recycle, because a recycled parcel goes back
        // to the pool and must not be read.
        Parcel reply = h0(t(), 10);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final String F() throws RemoteException {
        Parcel reply = h0(t(), 2);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final boolean K() throws RemoteException {
        Parcel reply = h0(t(), 17);
        ClassLoader classLoader = lj_2.a;
        // The boolean arrives as an int, so any non-zero value reads as true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final boolean O() throws RemoteException {
        // Code 18 is decoded the same way as K: a non-zero int means true.
        Parcel reply = h0(t(), 18);
        ClassLoader classLoader = lj_2.a;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final void O3(IObjectWrapper wrapper) throws RemoteException {
        Parcel data = t();
        // lj_2.e adds the wrapper to the request, which is sent under code 20 with no reply value
        // read.
        lj_2.e(data, wrapper);
        j0(data, 20);
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final void Q1(IObjectWrapper first, IObjectWrapper second, IObjectWrapper third) throws RemoteException {
        // Parcels are read back in write order, so the order here decides which wrapper is which
        // on the remote side.
        Parcel data = t();
        lj_2.e(data, first);
        lj_2.e(data, second);
        lj_2.e(data, third);
        j0(data, 21);
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final double b() throws RemoteException {
        // Code 8 returns one double.
        Parcel reply = h0(t(), 8);
        double readDouble = reply.readDouble();
        reply.recycle();
        return readDouble;
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final void d2(IObjectWrapper wrapper) throws RemoteException {
        Parcel data = t();
        lj_2.e(data, wrapper);
        j0(data, 22);
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final float e() throws RemoteException {
        // Codes 23, 24 and 25 each return one float; e, g and h differ only in their code.
        Parcel reply = h0(t(), 23);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final Bundle f() throws RemoteException {
        // Code 16 returns a Bundle, decoded with Bundle.CREATOR through lj_2.a.
        Parcel reply = h0(t(), 16);
        Bundle bundle = (Bundle) lj_2.a(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final float g() throws RemoteException {
        Parcel reply = h0(t(), 24);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final float h() throws RemoteException {
        Parcel reply = h0(t(), 25);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final RemoteObject j() throws RemoteException {
        Parcel reply = h0(t(), 11);
        // Code 11 returns a binder, which the stub's asInterface turns into a RemoteObject.
        RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final rs k() throws RemoteException {
        Parcel reply = h0(t(), 12);
        // Codes 12 and 5 return binders, which qs.F4 and ls.F4 turn into interface objects.
        rs result = qs.F4(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final IObjectWrapper l() throws RemoteException {
        // Codes 14, 15 and 13 (l, n and q) hand the whole reply to a shared helper that reads the
        // IObjectWrapper from it.
        return com.mapbox.maps.extension.style.layers.a_2.a(h0(t(), 14));
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final ws m() throws RemoteException {
        Parcel reply = h0(t(), 5);
        ws result = ls.F4(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final IObjectWrapper n() throws RemoteException {
        return com.mapbox.maps.extension.style.layers.a_2.a(h0(t(), 15));
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final IObjectWrapper q() throws RemoteException {
        return com.mapbox.maps.extension.style.layers.a_2.a(h0(t(), 13));
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final List s() throws RemoteException {
        Parcel reply = h0(t(), 3);
        // Code 3 returns a list, read with lj_2.a as the class loader for its elements.
        ArrayList readArrayList = reply.readArrayList(lj_2.a);
        reply.recycle();
        return readArrayList;
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final String u() throws RemoteException {
        // Codes 7, 4, 6 and 9 (u, v, w and z), like 2 and 10, each return one string.
        Parcel reply = h0(t(), 7);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final String v() throws RemoteException {
        Parcel reply = h0(t(), 4);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final String w() throws RemoteException {
        Parcel reply = h0(t(), 6);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final void y() throws RemoteException {
        // Code 19 sends a request with no arguments and reads nothing back.
        j0(t(), 19);
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final String z() throws RemoteException {
        Parcel reply = h0(t(), 9);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
