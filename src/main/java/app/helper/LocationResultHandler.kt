/*
 * One class serves three unrelated callbacks. As a Task continuation it logs whether a Crashlytics
 * report was enqueued and deletes its file. As a completion listener for the location settings
 * check it starts the system resolution dialog, and as a billing error callback it forwards errors
 * to BillingReporter. Only onComplete uses owner, and it casts it to an Activity.
 */
package app.helper

import android.app.Activity
import android.app.PendingIntent
import android.content.IntentSender
import android.util.Log
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.mapbox.common.BillingServiceError
import com.mapbox.common.OnBillingServiceError
import com.google.firebase.crashlytics.internal.Logger
import jd.BillingReporter

class LocationResultHandler(private val owner: Any) : Continuation<CrashlyticsReportWithSessionId, Boolean>, OnCompleteListener<LocationSettingsResponse>, OnBillingServiceError {

    /**
     * Returns true only when the task succeeded, which is also the only case where the report file
     * is deleted. A failed delete is logged but does not change the result.
     */
    override fun then(task: Task<CrashlyticsReportWithSessionId>): Boolean {

        val result: Boolean
        if (task.isSuccessful) {
            val report = task.result
            val logger = Logger.getLogger()
            logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId)
            val reportFile = report.reportFile
            if (reportFile.delete()) {
                logger.d("Deleted report file: " + reportFile.path)
            } else {
                logger.e("Crashlytics could not delete report file: " + reportFile.path, null)
            }
            result = true
        } else {
            // On failure the task's exception is logged and the result is false, and no file is
            // touched.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            result = false
        }
        return result

    }

    override fun onComplete(task: Task<LocationSettingsResponse>) {
        // The cast sits outside the try, so an owner that is not an Activity throws an uncaught
        // ClassCastException.
        val activity = owner as Activity
        try {
            // Throws ApiException when the settings are not satisfied, and on success nothing more
            // happens.
            task.getResult<ApiException>(ApiException::class.java)
        } catch (apiException: ApiException) {
            // Only RESOLUTION_REQUIRED is acted on, and any other status code is dropped without a
            // log.
            when (apiException.statusCode) {
                CommonStatusCodes.RESOLUTION_REQUIRED -> try {
                    // Show the resolution dialog; the result arrives in onActivityResult().
                    val resolvable = apiException as ResolvableApiException
                    val resolution: PendingIntent? = resolvable.resolution
                    if (resolution != null) {
                        Preconditions.checkNotNull(resolution)
                        // Request code 0x64, which is 100, tags the result for onActivityResult,
                        // and the trailing arguments pass no fill-in intent and no flags.
                        activity.startIntentSenderForResult(
                            resolution.intentSender,
                            0x64,
                            null,
                            0,
                            0,
                            0
                        )
                    }
                } catch (e: IntentSender.SendIntentException) {
                    // Ignore the error
                } catch (ignore: ClassCastException) {
                    // Ignore the error
                }
            }
        }

    }

    override fun run(e: BillingServiceError ) {
        BillingReporter.report(e  )

    }
}
