// Stand-in for play-services-location's internal update-request parcel (obfuscated, seven fields): operation
// type, request, the listener, callback or PendingIntent, and the fused-location callback that answers it.
package app.location2;

public final class LocationRequestUpdateData {
	public final int type;
	public final Object request;
	public final Object listener;
	public final Object callback;
	public final Object pendingIntent;
	public final Object resultCallback;
	public final String tag;

	public LocationRequestUpdateData(int type, Object request, Object listener, Object callback, Object pendingIntent, Object resultCallback, String tag) {
		this.type = type;
		this.request = request;
		this.listener = listener;
		this.callback = callback;
		this.pendingIntent = pendingIntent;
		this.resultCallback = resultCallback;
		this.tag = tag;
	}
}
