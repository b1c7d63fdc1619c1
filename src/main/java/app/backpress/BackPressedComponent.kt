/*
 * Intercepts system back presses while the app is outside Free Drive and moves the navigation
 * state one stage back, clearing the data that belonged to the stage being left. The constructor
 * registers one callback with the dispatcher, starting disabled. Once attached, a coroutine
 * watches the store while the lifecycle is at least STARTED and turns the callback on or off. On a
 * press, the callback reads the current store state and dispatches clearing actions before the
 * state update. Detaching removes the callback.
 */
package app.backpress

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.a0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import appstate.State
import appstate.Store
import destination.DestinationAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.mapbox.navigation.core.MapboxNavigation
import navstate.NavigationState
import navstate.NavigationStateAction
import routes.RoutePreviewAction
import routes.RoutesAction
import view.UiComponent

class BackPressedComponent : UiComponent {
  val backPressedCallback = BackPressedCallback()
  val store : Store
  val lifecycleOwner : LifecycleOwner

  constructor(
    onBackPressedDispatcher: OnBackPressedDispatcher,
    store: Store,
    lifecycleOwner: LifecycleOwner
  ) : super() {
    this.store = store
    this.lifecycleOwner = lifecycleOwner
    // The callback is built with enabled = false, so it consumes no back presses until the state
    // flow first emits true.
    onBackPressedDispatcher.addCallback(backPressedCallback)
  }

  override fun onAttached(mapboxNavigation: MapboxNavigation) {
    super.onAttached(mapboxNavigation)
    scope().launch {
      // repeatOnLifecycle cancels collection below STARTED and restarts it on each return, so the
      // enabled flag is re-synced from the current store state.
      lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        CollectNavigationState().collectNavigationState()
      }
    }
  }

  override fun onDetached(mapboxNavigation: MapboxNavigation) {
    super.onDetached(mapboxNavigation)
    backPressedCallback.remove()
  }

  private inner class CollectNavigationState {

    // back presses are only handled outside of Free Drive
    private val notFreeDriveFilter = {
        state: State -> state.navigationState != NavigationState.FreeDrive
    }

    suspend fun collectNavigationState() {
      store
        .select(notFreeDriveFilter)
        .catch {
          // If the state flow fails, the callback is switched off so back presses fall through to
          // other handlers.
          backPressedCallback.isEnabled = false
        }
        .collect(StateCollector())
    }
  }

  private inner class StateCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
      backPressedCallback.isEnabled = value
    }
  }

  inner class BackPressedCallback : OnBackPressedCallback(false) {

    override fun handleOnBackPressed() {
      // Each branch clears the current stage's data, then steps the state back. For example,
      // RoutePreview clears the routes and goes to DestinationPreview. Arrival clears preview,
      // routes and destination and goes straight to FreeDrive.
      when (store.state.value.navigationState) {
        NavigationState.FreeDrive -> {
          // The filter keeps the callback disabled in FreeDrive, so this branch only reports a
          // message and dispatches nothing.
          a0_2.v(
            "The back pressed callback should be disabled in Free Drive state",
            "BackPressedComponent"
          )
        }
        NavigationState.DestinationPreview -> {
          store.dispatch(DestinationAction.SetDestination(null))
          store.dispatch(
            NavigationStateAction.Update(
              NavigationState.FreeDrive
            )
          )
        }
        NavigationState.RoutePreview -> {
          store.dispatch(RoutesAction.SetRoutes(emptyList()))
          store.dispatch(
            NavigationStateAction.Update(
              NavigationState.DestinationPreview
            )
          )
        }
        NavigationState.ActiveNavigation -> {
          store.dispatch(RoutePreviewAction.Update(0, emptyList()))
          store.dispatch(
            NavigationStateAction.Update(
              NavigationState.RoutePreview
            )
          )
        }
        NavigationState.Arrival -> {
          store.dispatch(RoutePreviewAction.Update(0, emptyList()))
          store.dispatch(RoutesAction.SetRoutes(emptyList()))
          store.dispatch(DestinationAction.SetDestination(null))
          store.dispatch(
            NavigationStateAction.Update(
              NavigationState.FreeDrive
            )
          )
        }
        else -> {}
      }
    }
  }
}
