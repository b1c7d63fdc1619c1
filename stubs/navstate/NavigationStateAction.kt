// Stand-in for Mapbox Navigation drop-in's NavigationStateAction (ui-app internal, not served).
package navstate

import appstate.Action

sealed class NavigationStateAction : Action {
    data class Update(val state: NavigationState) : NavigationStateAction()
}
