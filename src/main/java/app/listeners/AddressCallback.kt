/*
 * Posts each received address to the UI thread to fill the origin search field.
 */
package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity

class AddressCallback(val activity: RoutFinderActivity) : (String) -> Unit {
    override fun invoke(address: String) {
        activity.runOnUiThread(
            AddressUpdateTask(activity, 0, address)
        )
    }
}
