/*
 * Handles clicks for four screens: the action integer picks a branch, and each branch casts the
 * host to the activity it expects. Action 0 asks the route finder's geocoder for the current
 * location and hands the result to FlyToPointListener. Action 1 saves in shared preferences that
 * the first run is over, then opens the permission screen. Action 2 opens the current-location
 * screen, and any other value goes back from the speedometer.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.gpsmapsnavigation.CurrentLocationActivity
import com.example.gpsmapsnavigation.PermissionActivity
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.feature_activity.FeaturesActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.example.gpsmapsnavigation.activities.speedometer_activity.SpeedometerActivity
import app.helper.PrefsHelper
import androidx.appcompat.app.AppCompatActivity

class FeatureClickListener(
    private val host: AppCompatActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                val activity = host as RoutFinderActivity
                // Nothing is requested when geocoder is null.
                activity.geocoder?.requestCurrentLocation(RoutFinderActivity.FlyToPointListener(activity))
            }
            1 -> {
                val activity = host as FeaturesActivity
                val context = activity.featureViewModel.application

                // PrefsHelper's prefs and editor are created only when missing and are then
                // reused, and prefs is opened with the view model's application context.
                if (PrefsHelper.editor == null) {
                    if (PrefsHelper.prefs == null) {
                        PrefsHelper.prefs = context.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE)
                    }
                    PrefsHelper.editor = PrefsHelper.prefs!!.edit()
                }

                // commit() writes synchronously, so the flag is stored before the permission
                // screen starts.
                PrefsHelper.editor!!.putBoolean("firstTime", false).commit()

                activity.startActivity(Intent(activity, PermissionActivity::class.java))
            }
            2 -> {
                val activity = host as MenuActivity
                activity.startActivity(Intent(activity, CurrentLocationActivity::class.java))
            }
            else -> {
                val activity = host as SpeedometerActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
