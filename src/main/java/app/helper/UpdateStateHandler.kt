/*
 * Function object that takes an AppUpdateInfo and acts on the owner's flowState. It either offers
 * the restart snackbar for a finished download or resumes a developer-triggered flexible update.
 */
package app.helper

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class UpdateStateHandler(private val owner: InAppUpdateHelper) : (Any) -> Unit {
    override fun invoke(result: Any) {

        // Any result that is not an AppUpdateInfo throws ClassCastException here.
        val info = result as AppUpdateInfo
        when (owner.flowState) {
            // While the owner has not started a flow, a finished download only prompts for a
            // restart.
            0 -> {
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    owner.showRestartSnackbar()
                }
            }
            1 -> {
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    owner.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, owner.activity, owner.updateRequestCode)
                    owner.flowState = 1
                }
            }
        }

    }

}
