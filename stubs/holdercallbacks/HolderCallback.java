// Stand-in for play-services-location's internal listener-holder callback (obfuscated): the location source
// whose holder the location transport notifies.
package holdercallbacks;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.location2.LocationNotifier;
import app.tasks.ListenerHolder;

public final class HolderCallback implements LocationNotifier {
    private ListenerHolder holder;
    private final TaskCompletionSource<Object> completion;

    public HolderCallback(ListenerHolder holder, TaskCompletionSource<Object> completion) {
        this.holder = holder;
        this.completion = completion;
    }

    @Override
    public ListenerHolder getResultHolder() {
        return holder;
    }

    @Override
    public void flush() {
    }

    @Override
    public void dispatch(ListenerHolder holder) {
        this.holder = holder;
    }
}
