// Stand-in for Mapbox Navigation drop-in's Store (the SDK is not served): holds the state, runs each dispatched
// action through the registered reducers, and gives flows of selected parts of the state.
package navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import routing.RouteAction

open class NavigationStore(initial: NavigationState = NavigationState()) {
    private val mutableState = MutableStateFlow(initial)
    val state: StateFlow<NavigationState> = mutableState
    val reducers = mutableListOf<(NavigationState, RouteAction) -> NavigationState>()

    fun dispatch(action: RouteAction) {
        for (reducer in reducers.toList()) {
            mutableState.value = reducer(mutableState.value, action)
        }
    }

    fun <T> select(selector: (NavigationState) -> T): Flow<T> = state.map { selector(it) }.distinctUntilChanged()
}
