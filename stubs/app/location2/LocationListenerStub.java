// Stand-in for play-services-location's internal listener transport stub (obfuscated): the client keeps one per
// registered listener, and holderRef points at the listener's holder until it is removed.
package app.location2;

import java.util.concurrent.atomic.AtomicReference;

import app.tasks.ListenerHolder;

public final class LocationListenerStub {
	public final AtomicReference<ListenerHolder> holderRef;

	public LocationListenerStub(ListenerHolder holder) {
		holderRef = new AtomicReference<>(holder);
	}
}
