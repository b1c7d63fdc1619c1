/*
 * Handles a click by picking one of two recovery actions from actionCode. Code 0 treats the host
 * as a PermissionActivity and launches its permission request when any required permission is
 * still missing. Any other code treats the host as a WeatherActivity and shows a prompt offering
 * Wi-Fi or mobile-data settings.
 */
package app.listeners

import android.view.View
import com.example.gpsmapsnavigation.PermissionActivity
import com.example.gpsmapsnavigation.activities.weather_activity.WeatherActivity
import constants.AppConstants
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.helper.MobileDataSettingsAction
import app.helper.PermissionUtils
import app.helper.WifiSettingsAction

class ConnectionRetryListener(
    private val activity: AppCompatActivity,
    private val actionCode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(actionCode) {
            0-> {
                with((activity as PermissionActivity)) {
                    // Does nothing when every required permission is already held; otherwise it
                    // launches the request with the same permission list that was checked.
                    if (!PermissionUtils.hasAllPermissions(
                            activity,
                            AppConstants.requiredPermissions
                        )
                    ) {
                        activity.permissionRequestLauncher.launch(AppConstants.requiredPermissions)
                    }
                }
            }

            else -> {
                with((activity as WeatherActivity)) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage("Your Internet seems to be disabled," +
                            " do you want to enable it?")
                    // With setCancelable(false), the back key and outside taps do not close the
                    // prompt, so the user must pick a button.
                    builder.setCancelable(false)
                    builder.setPositiveButton("Enable Wifi", WifiSettingsAction(this))
                    builder.setNegativeButton("Enable Mobile Data", MobileDataSettingsAction(this))
                    builder.create().show()
                }
            }
        }
    }
}
