/*
 * Implements four callback interfaces with one target, cast differently by each callback: a
 * MenuActivity for activity results, a RetryStore for cursor rows, a RemoteConfig for fetch
 * completion, and a function for telemetry errors. Only the callback that matches the target's
 * actual type can run, because any other one throws ClassCastException. On fetch completion it
 * clears the fetched-config cache and pushes the parsed A/B experiments to the experiment updater.
 */
package menuactions

import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.ReenableAppOpenAdRunnable
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.mapbox.common.EventsServiceError
import com.mapbox.common.MmeTelemetryProperties
import com.mapbox.common.TelemetryUtilsResponseCallback
import configstore.ConfigLock
import configstore.ConfigResult
import events.RetryEvent
import experiments.ExperimentException
import org.json.JSONException
import remoteconfig.RemoteConfig
import retry.RetryStore
import tasks.Completion
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ConfigFetchCallbacks(@JvmField val target: Any): ActivityResultCallback<Any?>, RetryStore.Listener,
    TelemetryUtilsResponseCallback, Completion {
    override fun onActivityResult(result: Any?) {
        val activity = target as MenuActivity
        // Waits 300 ms on the main thread before running ReenableAppOpenAdRunnable with mode 2.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(ReenableAppOpenAdRunnable(activity, 2), 300)
    }

    override fun apply(input: Any?): Any? {
        val store = target as RetryStore
        val cursor = input as Cursor
        // Marks every row of the cursor as having reached the maximum number of retries.
        while (cursor.moveToNext()) {
            // Column 0 must be an integer id and column 1 the package name.
            val id = cursor.getInt(0)
            val packageName = cursor.getString(1)
            store.markRetry(id, RetryEvent.RetryStatus.MAX_RETRIES_REACHED, packageName)
        }
        return null
    }

    /**
     * Returns true exactly when the task succeeded, even if its result was null or the experiments
     * could not be updated.
     */
    override fun onComplete(task: Task<*>): Any {
        val config: RemoteConfig = target as RemoteConfig
        var activated = false;
        // Runs when the task is successful.
        if (task.isSuccessful)
        {
        // The fetched configs are now the activated ones, so the fetched cache is cleared.
        val configLock: ConfigLock = config.fetchedConfigs
        synchronized(configLock) {
            // Replaces the cached task with one already completed with null, under the same lock
            // that guards it.
            configLock.cachedTask = Tasks.forResult(null)
        }
        configLock.storage.clear()
        // The activated config result.
        if (task.result != null)
        {
        val experimentsJson = (task.result as ConfigResult).abtExperiments
        val experimentUpdater = config.experimentUpdater
        if (experimentUpdater != null)
        {
        // Parse and update failures are only logged, so they do not change the returned true.
        try{
        experimentUpdater.update(RemoteConfig.parseExperiments(experimentsJson))
        }  catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
        } catch (e: ExperimentException) {
            Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
        }
        }
        }
        else
        {
        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
        }
        activated = true
        }
        return activated
    }

    override fun run(e: EventsServiceError) {
        // Passes the target function and the error to MmeTelemetryProperties unchanged.
        MmeTelemetryProperties.Companion.a(target as Function1<*, *>, e)
    }

}
