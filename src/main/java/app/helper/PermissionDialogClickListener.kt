/*
 * Positive-button handler for the permission dialog. When needAskAgain is true it asks for
 * AppConstants.requiredPermissions again, and otherwise it opens this app's details page in system
 * settings so the user can grant them there.
 */
package app.helper

import constants.AppConstants
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import com.example.gpsmapsnavigation.PermissionActivity

class PermissionDialogClickListener(
    private val activity: PermissionActivity,
    private val requestLauncher: ActivityResultLauncher<Array<String>>,
    private val settingsLauncher: ActivityResultLauncher<Intent>,
    private val needAskAgain: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        if (needAskAgain) {
            requestLauncher.launch(AppConstants.requiredPermissions)
        } else {
            val intent = Intent()
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package URI built from the app's package name tells the app details settings
            // screen which app to show.
            val uri: Uri = Uri.fromParts("package", activity.packageName, null)
            intent.setData(uri)
            settingsLauncher.launch(intent)
        }
    }
}
