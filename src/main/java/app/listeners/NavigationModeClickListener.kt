/*
 * Handles the route finder's travel mode buttons. Code 0 switches to walking, greys the driving
 * and cycling icons, highlights the walk icon and calls validateAndRoute. Any other code hands the
 * destination and the current profile to the Google Maps navigation app.
 */
package app.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tornado.tech.gps.map.navigation.R

class NavigationModeClickListener(private val activity: RoutFinderActivity,
                                  private val action: Int): View.OnClickListener {

    override fun onClick(view: View) {
        when(action){
            0 -> {
                activity.isCycling = false
                activity.isWalking = true
                // The other branch puts profileName into the navigation URI as its mode value.
                activity.profileName = "w"
                activity.binding.drivingIcon.setImageResource(R.drawable.drivingicon_rectangle_grey)
                activity.binding.cycleIcon.setImageResource(R.drawable.cycleicon_rectangle_grey)
                activity.binding.walkIcon.setImageResource(R.drawable.walkicon_rectangle_blue)
                activity.validateAndRoute()
            }
            else -> {
                // If the maps package is not installed, startActivity throws
                // ActivityNotFoundException, which is recorded in Crashlytics instead of ending
                // the app.
                try {
                    val uri = Uri.parse("google.navigation:q=${activity.destinationLatitude},${activity.destinationLongitude}&mode=${activity.profileName}")
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        setPackage("com.google.android.apps.maps")
                    }
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }
}
