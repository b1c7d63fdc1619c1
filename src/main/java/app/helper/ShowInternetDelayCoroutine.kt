/*
 * Waits two seconds without blocking a thread, then posts RecreateActivityRunnable to the
 * activity's UI thread.
 */
package app.helper

import android.app.Activity
import kotlinx.coroutines.delay

suspend fun showInternetDelayCoroutine(activity: Activity) {
    delay(2000)
    activity.runOnUiThread(androidx.activity.RecreateActivityRunnable(activity, 1))
}
