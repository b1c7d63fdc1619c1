// Stand-in for Mapbox Navigation's MapboxNavigationApp.attach(owner) (not served): keeps the owners that
// are attached, each until its lifecycle is destroyed.
package wd;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashSet;
import java.util.Set;

public final class LifecycleBinder {
    public static final Set<LifecycleOwner> attached = new LinkedHashSet<>();

    public static void bind(LifecycleOwner owner) {
        attached.add(owner);
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                attached.remove(source);
            }
        });
    }
}
