// Stand-in for play-services-location's internal listener-removal interface (obfuscated): removes a held
// listener's registration from the client and completes the task with whether one was there.
package app.location2;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.tasks.ListenerHolder;

public interface ListenerRemover {
	void remove(LocationClient client, ListenerHolder.ListenerKey key, boolean notifyService, TaskCompletionSource<Boolean> completion) throws RemoteException;
}
