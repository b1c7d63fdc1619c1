/*
 * Adapts one untyped target to three callback roles, each casting it differently: a
 * multi-permission result handler for the permission screen, a Task continuation that copies a
 * task's outcome into a TaskCompletionSource, and a provider that builds a ToggleController. Only
 * the method that matches the target's real type avoids a ClassCastException.
 */
package app.listeners

import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.helper.PermissionUtils
import com.example.gpsmapsnavigation.PermissionActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import components.ToggleComponent
import components.ToggleController
import provider.InstanceProvider
import registry.ComponentRegistry
import java.util.Objects

class PermissionCallbackAdapter(private val target: Any): ActivityResultCallback<Any?>, Continuation<Any?, Any?>,
    InstanceProvider<Any> {

    override fun onActivityResult(result: Any?) {
        val activity = target as PermissionActivity
        val permissionResults = result as Map<String, Boolean>
        // Only permissions mapped to false are kept; an empty set means all were granted, so the
        // primary button is hidden and the secondary one is shown.
        val deniedPerms = permissionResults.filterValues { !it }.keys

        if (deniedPerms.isEmpty()) {
            activity.binding.primaryButton.visibility = View.GONE
            activity.binding.secondaryButton.visibility = View.VISIBLE
            return
        }

        // Denials are grouped by whether a rationale may still be shown, and each group picks the
        // dialog's boolean flag; if both groups occur, the dialog is shown twice.
        val actionMap = deniedPerms.groupBy {
            if (activity.shouldShowRequestPermissionRationale(it)) "DENIED" else "EXPLAINED"
        }

        actionMap["DENIED"]?.let {
            PermissionUtils.showPermissionDialog(activity, activity.settingsLauncher, activity.permissionRequestLauncher, true)
        }

        actionMap["EXPLAINED"]?.let {
            PermissionUtils.showPermissionDialog(activity, activity.settingsLauncher, activity.permissionRequestLauncher, false)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val taskCompletionSource = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            taskCompletionSource.setResult(task.result)
        } else {
            // A cancelled task has no exception, so !! throws there.
            taskCompletionSource.setException(task.exception!!)
        }
        // The continuation itself always returns null; the outcome reaches callers through the
        // completion source.
        return null
    }

    override fun get(): Any {
        val component = target as ToggleComponent
        val registry = ComponentRegistry.getInstance()
        return ToggleController(component.requireStore(), registry)
    }
}
