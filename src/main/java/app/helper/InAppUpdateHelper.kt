/*
 * When constructed, it asks Play for update info and starts a flexible in-app update flow if one
 * is available. It also listens for install progress, and once the download finishes it shows an
 * indefinite snackbar with a RESTART action. flowState records whether this object started a flow,
 * and UpdateStateHandler reads that flag together with appUpdateManager, activity and
 * updateRequestCode.
 */
package app.helper

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.listeners.DispatchClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdateHelper(val activity: Activity) :
    InstallStateUpdatedListener {

    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity.applicationContext ?: activity)
    /**
     * This request code goes with the update flow, so the activity result for it can be told apart
     * from other results.
     */
    val updateRequestCode = 500
    /**
     * Starts at 0 and is set to 1 once a flexible flow has been started, and UpdateStateHandler
     * branches on these two values.
     */
    var flowState = 0

    init {
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                // Start the update flow when an update can be installed
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, updateRequestCode)
                    flowState = 1
                }
            }

        // The listener is registered right away, before the asynchronous info lookup completes, so
        // install state updates reach onStateUpdate whether or not a flow gets started.
        appUpdateManager.registerListener(this)
    }

    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showRestartSnackbar()
        }
    }

    fun showRestartSnackbar() {
        val view = activity.findViewById<View>(android.R.id.content)
        Snackbar.make(view, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE).apply {
            setAction("RESTART", DispatchClickListener(2, this@InAppUpdateHelper))
            ((getView() as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(Color.WHITE)
            show()
        }
    }

}
