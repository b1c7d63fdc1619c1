/*
 * Ties a StateLifecycleOwner to the ViewModel's life. The constructor passes it to
 * LifecycleBinder.bind, and onCleared moves its registry to DESTROYED when the ViewModel is
 * cleared.
 */
package app.state;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;

import wd.LifecycleBinder;

public final class StateViewModel extends ViewModel {
    public final StateLifecycleOwner state = new StateLifecycleOwner();

    public StateViewModel() {
        LifecycleBinder.bind(this.state);
    }

    @Override
    public final void onCleared() {
        LifecycleRegistry lifecycleRegistry = this.state.lifecycleRegistry;
        Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
        lifecycleRegistry.setCurrentState(destroyed);
    }
}
