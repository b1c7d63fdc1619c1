/*
 * Failure listener that writes the exception message and the activity's class name to the
 * Crashlytics log, then runs the given callback so the caller can react.
 */
package app.helper

import android.app.Activity
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FailureReporter(
    private val activity: Activity,
    private val failureCallback: Function0<Unit>
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        val reporter = FirebaseCrashlytics.getInstance()
        reporter.log("${exception.message}  ${activity.localClassName}")
        failureCallback.invoke()
    }
}
