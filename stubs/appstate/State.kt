// Stand-in for Mapbox Navigation drop-in's store State (ui-app internal, not served): stage, destination,
// routes and previewed routes.
package appstate

import navstate.NavigationState

data class State(
    val navigationState: NavigationState = NavigationState.FreeDrive,
    val destination: Any? = null,
    val routes: List<Any?> = emptyList(),
    val previewIndex: Int = 0,
    val previewRoutes: List<Any?> = emptyList(),
)
