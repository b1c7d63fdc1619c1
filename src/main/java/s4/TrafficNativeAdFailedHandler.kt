/*
 * It takes no arguments, and setting GONE rather than INVISIBLE also frees the container's space
 * in the layout.
 */
package s4

import android.view.View
import com.example.gpsmapsnavigation.activities.traffic_map_activity.TrafficMapActivity

/**
 * The traffic map's native ad failed to load: its container is hidden.
 */
class TrafficNativeAdFailedHandler(private val activity: TrafficMapActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.adContainer.visibility = View.GONE
    }
}
