// Stand-in for Mapbox Navigation drop-in's RoutePreviewAction (ui-app internal, not served).
package routes

import appstate.Action

sealed class RoutePreviewAction : Action {
    data class Update(val index: Int, val routes: List<Any?>) : RoutePreviewAction()
}
