package app.location2;

import app.tasks.ListenerHolder;

/**
 * An abstract location source that provides a {@link ListenerHolder} to notify
 * listeners.
 */
public interface LocationNotifier {
	/**
	 * Returns the {@link ListenerHolder} that is notifying listeners.
	 */
	public abstract ListenerHolder getResultHolder();
	
	/**
	 * Called by FlushNotifier once a flush reaches a listener.
	 */
	public abstract void flush();
	
	public abstract void dispatch(ListenerHolder holder);
}
