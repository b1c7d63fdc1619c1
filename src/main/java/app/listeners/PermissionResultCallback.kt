/*
 * Receives the outcome of a launched activity but ignores its content, checking every required
 * permission directly instead. When all are granted it hides the primary button and shows the
 * secondary one; otherwise both stay as they are.
 */
package app.listeners

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.example.gpsmapsnavigation.PermissionActivity
import constants.AppConstants
import app.helper.PermissionUtils

class PermissionResultCallback(
    private val activity: PermissionActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (PermissionUtils.hasAllPermissions(activity, AppConstants.requiredPermissions)) {

            activity.binding.primaryButton.visibility = View.GONE
            activity.binding.secondaryButton.visibility = View.VISIBLE
        }
    }
}
