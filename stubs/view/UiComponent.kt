// Stand-in for Mapbox Navigation's UIComponent (ui-base, not served): an observer of the navigation session
// whose coroutine scope lives from attach to detach.
package view

import com.mapbox.navigation.core.MapboxNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class UiComponent {
    private var coroutineScope: CoroutineScope? = null

    fun scope(): CoroutineScope = coroutineScope!!

    open fun onAttached(mapboxNavigation: MapboxNavigation) {
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    open fun onDetached(mapboxNavigation: MapboxNavigation) {
        coroutineScope?.cancel()
        coroutineScope = null
    }
}
