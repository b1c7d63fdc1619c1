package app.helper

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.listeners.DispatchClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

class InAppUpdateHelper(val activity: Activity) :
    l9.b_2 {

    // Creates the shared update component once, then takes the update manager from it
    val appUpdateManager: j9.b_2 = synchronized(j9.d_2::class.java) {
        // Checked under the class lock so only one thread creates the shared instance; later
        // helpers reuse it.
        if (j9.d_2.v == null) {
            // Falls back to the activity itself when applicationContext is null.
            j9.d_2.v = j9.q(d2.r_2(activity.applicationContext ?: activity))
        }
        j9.d_2.v
    }.a.a_6() as j9.b_2
    /**
     * Request code 500 is reused when UpdateStateHandler restarts the flow.
     */
    val updateRequestCode = 500
    /**
     * 0 means no flow was started from this helper, 1 means it was; UpdateStateHandler branches on
     * it.
     */
    var flowState = 0

    init {
        appUpdateManager.b()
            .addOnSuccessListener { info ->
                // Start the update flow when an update can be installed
                if (info.a == 2 &&
                    info.a(j9.c_2.c()) != null
                ) {
                    appUpdateManager.e(info, activity, updateRequestCode)
                    // Recorded so UpdateStateHandler knows to resume the flow rather than only
                    // offer a restart.
                    flowState = 1
                }
            }

        appUpdateManager.c(this)
    }

    override fun a(state: l9.c_2) {
        // 11: the update has been downloaded
        if (state.c() == 11) {
            showRestartSnackbar()
        }
    }

    fun showRestartSnackbar() {
        val view = activity.findViewById<View>(android.R.id.content)
        // Indefinite length keeps the snackbar up until the user acts on it or it is dismissed.
        Snackbar.make(view, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE).apply {
            setAction("RESTART", DispatchClickListener(2, this@InAppUpdateHelper))
            ((getView() as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(-0x1)
            show()
        }
    }

}
