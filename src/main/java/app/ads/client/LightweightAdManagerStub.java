/*
 * Ad manager whose two request methods, C2 and e3, log that Google Play services is missing or out
 * of date and then post a ListenerCallbackTask for the callback to the main-thread handler. Every
 * other override either does nothing or returns a fixed value: null, false, an empty Bundle or an
 * empty string.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.f60;
import com.google.android.gms.internal.ads.h60;
import com.google.android.gms.internal.ads.l60;
import com.google.android.gms.internal.ads.p60;
import com.google.android.gms.internal.ads.q60;
import com.google.android.gms.internal.ads.u60;

import app.ads.util.AdLog;
import app.ads.util.MainThread;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class LightweightAdManagerStub extends h60 {
    @Override
    public final f60 i() {
        return null;
    }

    @Override
    public final void C2(AdRequestParcel request, p60 callback) throws RemoteException {
        AdLog.log("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The task is queued on MainThread.handler rather than run inline, and is built with 0 and
        // the caller's callback, as in e3.
        MainThread.handler.post(new ListenerCallbackTask(0, callback));
    }

    @Override
    public final ResponseInfoProvider d() {
        return null;
    }

    @Override
    public final boolean n() throws RemoteException {
        return false;
    }

    @Override
    public final void e3(AdRequestParcel request, p60 callback) throws RemoteException {
        AdLog.log("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Same log-and-post path as C2, so both request methods end the same way.
        MainThread.handler.post(new ListenerCallbackTask(0, callback));
    }

    @Override
    public final void r0(IObjectWrapper handle) throws RemoteException {
    }

    @Override
    public final void n1(ClientEventListener listener) throws RemoteException {}

    @Override
    public final Bundle c() throws RemoteException {
        // A new Bundle is made on each call, so one caller's changes never reach another.
        return new Bundle();
    }

    @Override
    public final void D4(l60 listener) throws RemoteException {
    }

    @Override
    public final void m3(q60 listener) throws RemoteException {}

    @Override
    public final void T2(u60 listener) {
    }

    @Override
    public final void L2(boolean value) {
    }

    @Override
    public final void d1(IObjectWrapper handle, boolean value) {
    }

    @Override
    public final void E3(LocationSettingsAction locationSettingsAction) {
    }

    @Override
    public final String b() throws RemoteException {
        return "";
    }
}
