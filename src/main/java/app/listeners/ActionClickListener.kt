/*
 * Routes clicks from several screens through one handler: the action integer picks a branch, and
 * that branch casts the host object to the screen type it expects, so a mismatched host throws
 * ClassCastException on click. Action 0 hides the suggestions list, then uses the current location
 * if the GPS provider is on, or starts the GPS settings check if it is off. Actions 1 and 2 go
 * back and open the start drawer. Any other value removes the host fragment through its activity's
 * fragment manager.
 */
package app.listeners

import android.content.Context
import android.location.LocationManager
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.currency_converter_activity.CurrencyConverterActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import app.helper.GpsSettingsOpener

class ActionClickListener(
    private val action: Int,
    private val host: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val activity = host as RoutFinderActivity
                with(activity.binding) {

                    if (suggestionsList.visibility == View.VISIBLE) suggestionsList.visibility =
                        View.GONE
                }
                val locationManager =
                    activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Only the GPS provider is checked, so network location being on does not count as
                // enabled here.
                val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (gpsEnabled) {
                    activity.useCurrentLocation()
                } else {
                    GpsSettingsOpener.checkLocationSettings(activity)
                }
            }
            1 -> {
                val activity = host as CurrencyConverterActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            2 -> {
                val activity = host as MenuActivity
                // Throws IllegalArgumentException when no drawer has this gravity
                activity.binding.drawerLayout.openDrawer(Gravity.START)
            }
            else -> {
                val fragment = host as Fragment
                val transaction = fragment.requireActivity().supportFragmentManager.beginTransaction()
                // commit() only schedules the removal, so the fragment is removed when the
                // transaction runs, not at this line.
                transaction.remove(fragment)
                transaction.commit()
            }
        }
    }
}
