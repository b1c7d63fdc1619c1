// Stand-in for play-services-location's internal receiver parcel (obfuscated, six fields): which listener,
// callback or PendingIntent a registration call is about, with the status callback that answers it.
package app.location2;

public final class LocationListenerProxy {
	public final int type;
	public final Object listener;
	public final Object callback;
	public final Object pendingIntent;
	public final Object statusCallback;
	public final String tag;

	public LocationListenerProxy(int type, Object listener, Object callback, Object pendingIntent, Object statusCallback, String tag) {
		this.type = type;
		this.listener = listener;
		this.callback = callback;
		this.pendingIntent = pendingIntent;
		this.statusCallback = statusCallback;
		this.tag = tag;
	}
}
