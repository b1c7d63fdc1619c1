// Stand-in for Mapbox Navigation drop-in's DestinationAction (ui-app internal, not served).
package destination

import appstate.Action

sealed class DestinationAction : Action {
    data class SetDestination(val destination: Any?) : DestinationAction()
}
