// Stand-in for Mapbox Navigation drop-in's RoutesAction (ui-app internal, not served).
package routes

import appstate.Action

sealed class RoutesAction : Action {
    data class SetRoutes(val routes: List<Any?>) : RoutesAction()
}
