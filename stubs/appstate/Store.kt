// Stand-in for Mapbox Navigation drop-in's Store (ui-app internal, not served): each dispatched action sets its
// part of the state; select gives a flow of one derived value.
package appstate

import destination.DestinationAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import navstate.NavigationStateAction
import routes.RoutePreviewAction
import routes.RoutesAction

open class Store(initial: State = State()) {
    private val mutableState = MutableStateFlow(initial)
    val state: StateFlow<State> = mutableState

    fun dispatch(action: Action) {
        val s = mutableState.value
        mutableState.value = when (action) {
            is NavigationStateAction.Update -> s.copy(navigationState = action.state)
            is DestinationAction.SetDestination -> s.copy(destination = action.destination)
            is RoutesAction.SetRoutes -> s.copy(routes = action.routes)
            is RoutePreviewAction.Update -> s.copy(previewIndex = action.index, previewRoutes = action.routes)
            else -> s
        }
    }

    fun <T> select(selector: (State) -> T): Flow<T> = state.map { selector(it) }.distinctUntilChanged()
}
