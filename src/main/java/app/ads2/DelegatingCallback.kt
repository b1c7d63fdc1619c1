/*
 * One class implements four unrelated callback interfaces, and each method casts target to the
 * type it needs. An instance therefore works only through the interface that matches the target it
 * was built with; any other call ends in a ClassCastException. onNativeAdLoaded records the ad in
 * AdManager2.loadedNativeAd and forwards it. apply resets dropped-event state in a database, and
 * handle registers a Crashlytics analytics listener once an AnalyticsConnector is provided. get
 * chooses its result by kind.
 */
package app.ads2

import android.database.sqlite.SQLiteDatabase
import android.util.Log

import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

import java.util.concurrent.TimeUnit

class DelegatingCallback(
    val kind: Int,
    val target: Any?
) : NativeAd.OnNativeAdLoadedListener, z5.SQLiteEventStore.Function, Deferred.DeferredHandler<AnalyticsConnector>, xh.e_2 {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        @Suppress("UNCHECKED_CAST")
        val onLoad = target as (NativeAd) -> Unit
        // Stored before onLoad runs, so the callback can already read the ad from
        // AdManager2.loadedNativeAd.
        AdManager2.loadedNativeAd = nativeAd
        onLoad(nativeAd)
    }

    override fun apply(input: Any?): Any? {
        val store = target as z5.SQLiteEventStore
        val db = input as SQLiteDatabase
        // Drops all rows of log_event_dropped first, then stamps the time from store.w.a() into
        // global_log_event_state; the result is always null.
        db.compileStatement("DELETE FROM log_event_dropped").execute()
        db.compileStatement("UPDATE global_log_event_state " +
                "SET last_metrics_upload_ms=${store.w.a()}").execute()
        return null
    }

    override fun handle(connectorProvider: Provider<AnalyticsConnector>) {
        val analyticsProxy = target as x9.AnalyticsDeferredProxy
        val logger = Logger.getLogger()
        logger.d("AnalyticsConnector now available.")
        val hub = connectorProvider.get()
        val originEventLogger = CrashlyticsOriginAnalyticsEventLogger(hub)
        val analyticsListener = x9.CrashlyticsAnalyticsListener()
        // The "clx" origin is tried first, and "crash" is used only when that registration returns
        // null.
        var handle: AnalyticsConnector.AnalyticsConnectorHandle? = hub.registerAnalyticsConnectorListener("clx", analyticsListener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            handle = hub.registerAnalyticsConnectorListener("crash", analyticsListener)
            if (handle != null) {
                // Logged only when the "crash" fallback registration succeeds.
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null)
            }
        }
        if (handle != null) {
            logger.d("Registered Firebase Analytics listener.")
            val listener = BreadcrumbAnalyticsEventReceiver()
            // Wraps originEventLogger with a 500 millisecond timeout.
            val eventLogger = BlockingAnalyticsEventLogger(originEventLogger, 500, TimeUnit.MILLISECONDS)
            // Locked on analyticsProxy so copying the handlers from c into listener and swapping both
            // field pairs happen as one step.
            synchronized(analyticsProxy) {
                for (handler in analyticsProxy.c) {
                    listener.registerBreadcrumbHandler(handler)
                }
                analyticsListener.b = listener
                analyticsListener.a = eventLogger
                analyticsProxy.b = listener
                analyticsProxy.a = eventLogger
            }
        } else {
            // Reached when both origins return a null handle; analyticsListener and analyticsProxy
            // are then left unchanged.
            logger.w("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    override fun get(): Any {
        // Kind 4 wraps target's field a in a new we.a_2; every other kind, 0 included, casts
        // target itself to ff.a_2.
        return when(kind) {
            4 -> { val value = target as we.d_2; we.a_2(value.a) }
            else -> target as ff.a_2
        }
    }
}
