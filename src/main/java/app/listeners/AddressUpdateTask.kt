/*
 * A Runnable that branches on kind. Kind 0 sets the string payload as the route finder activity's
 * origin search text. Any other kind passes the entry target and a live-tracking state to a static
 * client method.
 */
package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity
import com.mapbox.common.location.BaseLiveTrackingClient
import com.mapbox.common.location.LiveTrackingState

class AddressUpdateTask(
    val target: Any,
    val kind: Int,
    val payload: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException when kind does not match the types of
                // target and payload.
                val activity = target as RoutFinderActivity
                val address = payload as String
                activity.binding.originSearch.setText(address)
            }
            else -> {
                val client = target as Map.Entry<*, *>
                val state = payload as LiveTrackingState
                BaseLiveTrackingClient.a(client, state)
            }
        }
    }
}
