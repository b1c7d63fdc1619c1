package app.helper

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * State 0 only offers a restart once downloaded; state 1 relaunches the flow with the same request
 * code.
 */
class UpdateStateHandler(private val owner: InAppUpdateHelper) : (Any) -> Unit {
    override fun invoke(result: Any) {

        val info = result as AppUpdateInfo
        val v = owner
        when (v.flowState) {
            0 -> {
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    v.showRestartSnackbar()
                }
            }
            1 -> {
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    v.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, v.activity, v.updateRequestCode)
                    v.flowState = 1
                }
            }
        }

    }

}
