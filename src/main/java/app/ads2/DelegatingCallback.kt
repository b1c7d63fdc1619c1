package app.ads2

import android.database.sqlite.SQLiteDatabase
import android.util.Log

import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * One class behind several interfaces. Each method casts target to its own type, so an instance
 * works only for the method matching what it was built with; kind matters only in get.
 */
class DelegatingCallback(
    val kind: Int,
    val target: Any?
) : NativeAd.OnNativeAdLoadedListener, z5.u_2.a_2, Deferred.DeferredHandler<AnalyticsConnector>, xh.e_2 {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        @Suppress("UNCHECKED_CAST")
        val onLoad = target as (NativeAd) -> Unit
        AdManager2.loadedNativeAd = nativeAd
        onLoad(nativeAd)
    }

    override fun apply(input: Any?): Any? {
        val s = target as z5.u_2
        val db = input as SQLiteDatabase
        // Drops all rows of log_event_dropped first, then stamps the time from s.w.a() into
        // global_log_event_state; the result is always null.
        db.compileStatement("DELETE FROM log_event_dropped").execute()
        db.compileStatement("UPDATE global_log_event_state " +
                "SET last_metrics_upload_ms=${s.w.a()}").execute()
        return null
    }

    override fun handle(connectorProvider: Provider<AnalyticsConnector>) {
        val logger1 = target as x9.a_2
        val logger = Logger.getLogger()
        logger.d("AnalyticsConnector now available.")
        val hub = connectorProvider.get()
        val firebase = CrashlyticsOriginAnalyticsEventLogger(hub)
        val analyticsListener = x9.b_2()
        // Tries the "clx" origin first and falls back to "crash". Null from both means a listener
        // is already registered, and nothing is wired.
        var handle: AnalyticsConnector.AnalyticsConnectorHandle? = hub.registerAnalyticsConnectorListener("clx", analyticsListener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            handle = hub.registerAnalyticsConnectorListener("crash", analyticsListener)
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null)
            }
        }
        if (handle != null) {
            logger.d("Registered Firebase Analytics listener.")
            val listener = BreadcrumbAnalyticsEventReceiver()
            val eventLogger = BlockingAnalyticsEventLogger(firebase, 500, TimeUnit.MILLISECONDS)
            // Locked on logger1 so copying the handlers from c into listener and swapping both
            // field pairs happen as one step.
            synchronized(logger1) {
                @Suppress("UNCHECKED_CAST")
                for (handler in logger1.c as ArrayList<BreadcrumbHandler>) {
                    listener.registerBreadcrumbHandler(handler)
                }
                analyticsListener.b = listener
                analyticsListener.a = eventLogger
                logger1.b = listener
                logger1.a = eventLogger
            }
        } else {
            logger.w("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    override fun get(): Any {
        return when(kind) {
            // Kind 4 wraps value.a in a new we.a_2; any other kind returns target itself.
            4 -> { val value = target as we.d_2; we.a_2(value.a) }
            else -> { val value = target as ff.a_2; value }
        }
    }
}
