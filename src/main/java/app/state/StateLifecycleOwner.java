/*
 * A LifecycleOwner whose registry starts in CREATED, so its observers get the create event but no
 * start. getLifecycle returns that same registry.
 */
package app.state;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class StateLifecycleOwner implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry;

    public StateLifecycleOwner() {
        LifecycleRegistry registry = new LifecycleRegistry(this);
        registry.setCurrentState(Lifecycle.State.CREATED);
        this.lifecycleRegistry = registry;
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
