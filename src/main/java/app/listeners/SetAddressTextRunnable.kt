/*
 * A Runnable, posted to the UI thread by AddressUpdateAction, that writes the address into
 * destinationSearch.
 */
package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity

class SetAddressTextRunnable(private val activity: RoutFinderActivity, private val address: String) : Runnable {

    override fun run() {
        activity.binding.destinationSearch.setText(address)
    }
}
