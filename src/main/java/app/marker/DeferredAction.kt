/*
 * Wraps several unrelated deferred jobs in one Runnable. run() dispatches on kind to one of these
 * jobs: write an install profile, trigger a Lottie task's listener notification, show a load error
 * on the nearby-places list, hand scheduled work to its scheduler's executor, update a state
 * holder, or carry on a side-sheet settling step.
 */
package app.marker

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.profileinstaller.ProfileInstaller
import com.airbnb.lottie.LottieTask
import com.example.gpsmapsnavigation.NearByPlacesListActivity
import com.google.android.material.sidesheet.SideSheetBehavior
import com.tornado.tech.gps.map.navigation.R
import runners.SimpleExecutor
import scheduling.ScheduledWork
import scheduling.WorkScheduler
import statecontrol.StateHolder

/**
 * target must match the type cast in the chosen branch. Kind 4 and any unlisted value
 * fall into the side-sheet branch.
 */
class DeferredAction(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val ctx = target as Context
                // Both diagnostic callbacks are empty, so the results and diagnostics of writing
                // the profile are discarded.
                ProfileInstaller.writeProfile(ctx, SimpleExecutor(1), object : ProfileInstaller.DiagnosticsCallback {
                    override fun onDiagnosticReceived(code: Int, data: Any?) {}
                    override fun onResultReceived(code: Int, data: Any?) {}
                })
            }
            1 -> {
                // The task's listener notification is private to the library, so it is reached by reflection.
                LottieTask::class.java.getDeclaredMethod("lambda\$notifyListeners\$0").apply { isAccessible = true }
                    .invoke(target as LottieTask<*>)
            }
            2 -> {
                val activity = target as NearByPlacesListActivity
                // The loading layout is hidden before the toast, so the list screen is not left
                // showing it after the error.
                val binding = activity.binding
                val loading = binding.loadingLayout
                loading.setVisibility(View.GONE)
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
            3 -> {
                val scheduler = target as WorkScheduler
                // The ScheduledWork receives the scheduler itself and runs on that scheduler's own
                // executor.
                val work = ScheduledWork(scheduler)
                scheduler.executor.execute(work)
            }
            5 -> {
                (target as StateHolder).update(true)
            }
            else -> {
                val tracker = target as SideSheetBehavior.d_2
                // b is cleared before either follow-up call. A null D skips settleStep, and the
                // STATE_SETTLING check then decides whether y runs.
                tracker.b = false
                val behavior = tracker.behavior
                val helper = behavior.D
                if (helper != null && helper.settleStep()) {
                    tracker.a(tracker.a)
                } else if (behavior.C == SideSheetBehavior.STATE_SETTLING) {
                    behavior.y(tracker.a)
                }
            }
        }
    }
}
