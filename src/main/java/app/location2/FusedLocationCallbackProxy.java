package app.location2;

import android.os.IBinder;

/**
 * A generic proxy for {@link FusedLocationProviderCallback}s.
 */
public final class FusedLocationCallbackProxy extends BinderProxy implements FusedLocationProviderCallback {
	public FusedLocationCallbackProxy(IBinder binder) {
		// Same descriptor as FusedLocationCallbackStub, so both sides agree on the interface.
		super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
	}
}
