/*
 * A hand-built LifecycleOwner, a fresh OnBackPressedDispatcher and a Store are wired into
 * BackPressedComponent. Navigation states are dispatched to the store, and the main looper is
 * idled so the component can react. The tests then check when backPressedCallback is enabled and
 * what each back press does to the store. From ActiveNavigation, back goes to RoutePreview,
 * keeping routes and emptying preview routes. From Arrival, back goes straight to FreeDrive,
 * clearing routes and the destination.
 */
package app.backpress

import android.os.Looper
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import appstate.Store
import com.mapbox.navigation.core.MapboxNavigation
import navstate.NavigationState
import navstate.NavigationStateAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import routes.RoutePreviewAction
import routes.RoutesAction

/** Back steps the drop-in's stages back one at a time, and is only taken while not in Free Drive. */
@RunWith(RobolectricTestRunner::class)
class BackPressedComponentTest {
    private val owner = object : LifecycleOwner {
        // createUnsafe skips the main-thread checks LifecycleRegistry otherwise makes, so the
        // tests can set lifecycle states directly.
        val registry = LifecycleRegistry.createUnsafe(this)
        override fun getLifecycle(): Lifecycle = registry
    }
    private val dispatcher = OnBackPressedDispatcher()
    private val store = Store()
    private val component = BackPressedComponent(dispatcher, store, owner)

    /**
     * Dispatches the new state, then runs pending main-looper work, so the component has reacted
     * before the next assertion reads the callback or the store.
     */
    private fun enter(state: NavigationState) {
        store.dispatch(NavigationStateAction.Update(state))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun backStepsOneStageAndClearsThatStagesData() {
        owner.registry.currentState = Lifecycle.State.RESUMED
        component.onAttached(MapboxNavigation())
        shadowOf(Looper.getMainLooper()).idle()
        // With no navigation state dispatched yet, the callback is expected to start disabled.
        assertFalse(component.backPressedCallback.isEnabled)
        store.dispatch(RoutesAction.SetRoutes(listOf("route")))
        store.dispatch(RoutePreviewAction.Update(1, listOf("route")))
        enter(NavigationState.ActiveNavigation)
        assertTrue(component.backPressedCallback.isEnabled)
        dispatcher.onBackPressed()
        assertEquals(NavigationState.RoutePreview, store.state.value.navigationState)
        assertEquals(listOf("route"), store.state.value.routes)
        assertTrue(store.state.value.previewRoutes.isEmpty())
        enter(NavigationState.Arrival)
        dispatcher.onBackPressed()
        assertEquals(NavigationState.FreeDrive, store.state.value.navigationState)
        assertTrue(store.state.value.routes.isEmpty())
        assertNull(store.state.value.destination)
        // Idling lets the component see the FreeDrive state before the enabled flag is checked for
        // the last time.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(component.backPressedCallback.isEnabled)
    }

    @Test
    fun stoppedOwnerOrDetachedComponentLeavesBackToOthers() {
        // CREATED is below STARTED, so the callback is expected to stay disabled even after
        // RoutePreview is entered; moving the owner to STARTED then turns it on.
        owner.registry.currentState = Lifecycle.State.CREATED
        component.onAttached(MapboxNavigation())
        enter(NavigationState.RoutePreview)
        assertFalse(component.backPressedCallback.isEnabled)
        owner.registry.currentState = Lifecycle.State.STARTED
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(component.backPressedCallback.isEnabled)
        // After detaching, a back press is expected to change nothing, so the store stays in
        // RoutePreview.
        component.onDetached(MapboxNavigation())
        dispatcher.onBackPressed()
        assertEquals(NavigationState.RoutePreview, store.state.value.navigationState)
    }
}
