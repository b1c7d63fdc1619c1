/*
 * Helpers for location permission: one checks that every listed permission is granted, and one
 * shows a dialog whose positive button goes through PermissionDialogClickListener.
 */
package app.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.example.gpsmapsnavigation.PermissionActivity
import com.tornado.tech.gps.map.navigation.R

object PermissionUtils {

    /**
     * Returns false at the first permission that is not granted, and an empty array yields true.
     */
    fun hasAllPermissions(activity: Activity, permissions: Array<out String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    fun showPermissionDialog(
        activity: PermissionActivity,
        settingResultLauncher: ActivityResultLauncher<Intent>,
        requestLauncher: ActivityResultLauncher<Array<String>>,
        needAskAgain:Boolean,
    ) {
        // needAskAgain sets both this label and the listener's branch: "Ask Again" relaunches the
        // permission request, while "Setting" opens the app settings page.
        val buttonText = if (needAskAgain) "Ask Again" else "Setting"

        // The dialog is shown immediately, and its negative button is handled by
        // CancelClickListener.
        AlertDialog.Builder(activity)
            .setTitle("Need Permission")
            .setMessage("Speedometer application need location permission to show your accurate speed")
            .setPositiveButton(buttonText,
                PermissionDialogClickListener(activity,
                    requestLauncher,
                    settingResultLauncher,
                    needAskAgain)
            ).setNegativeButton(R.string.cancel , CancelClickListener()).show()
    }
}
