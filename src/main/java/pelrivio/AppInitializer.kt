/*
 * Implements several adapter and callback interfaces in one stateless class. As a JSON adapter it
 * reads a Crashlytics file payload made of a filename and Base64 contents. As a version extractor
 * it reports the installer package name. As a store module it registers four factories. Its error
 * callbacks hand off to Mapbox helpers or log a route-parse failure, and as a provider it creates
 * a new Timer on each call. The companion turns strings into Mapbox Visibility values and supplies
 * the service-provider iterator.
 */
package pelrivio

import android.content.Context
import android.util.Base64
import android.util.JsonReader
import androidx.activity.a0_2
import com.google.firebase.FirebaseCommonRegistrar
import com.mapbox.bindgen.Expected
import com.mapbox.common.EventsServiceError
import com.mapbox.common.EventsServiceResponseCallback
import com.mapbox.common.location.BaseLiveTrackingClient
import com.mapbox.common.location.LocationClientStartStopCallback
import com.mapbox.common.location.LocationError
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.module.telemetry.MapTelemetryImpl
import effects.SideEffect
import events.Event
import events.EventSource
import inject.Provider
import middleware.Middleware
import middleware.MiddlewareMode
import modules.StoreModule
import providers.DefaultServiceProvider
import reducers.ActionReducer
import reducers.StateReducer
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.FilesPayload.File as ReportFile
import services.ServiceProvider
import stores.Store
import com.google.firebase.platforminfo.LibraryVersionComponent
import java.io.IOException
import java.util.Arrays
import java.util.Locale
import java.util.ServiceConfigurationError
import java.util.Timer

class AppInitializer : JsonParsers.JsonAdapter, EventsServiceResponseCallback, StoreModule, Provider,
    Expected.Transformer<String, Any>, LibraryVersionComponent.VersionExtractor<Context>, EventSource.Listener, LocationClientStartStopCallback {

    companion object {

        fun toVisibility(
            locale: Locale,
            localeMessage: String,
            value: String,
            upperCaseLocale: Locale,
            upperCaseMessage: String,
            oldChar: Char,
            newChar: Char
        ): Visibility {
            // The value is upper-cased with upperCaseLocale before oldChar is replaced by newChar,
            // so "visible" becomes VISIBLE. A result that names no Visibility constant makes
            // valueOf throw IllegalArgumentException.
            val upperCased = value.uppercase(upperCaseLocale)
            return Visibility.valueOf(upperCased.replace(oldChar, newChar))
        }

        fun loadServiceProviders(): Iterator<*> {
            return try {
                // Yields exactly one provider, a new DefaultServiceProvider. Any Throwable while
                // building it is rethrown as ServiceConfigurationError with the original as its
                // cause.
                Arrays.asList<ServiceProvider>(DefaultServiceProvider()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }
    }

    override fun run(error: EventsServiceError?) {
        MapTelemetryImpl.b(error)
    }

    override fun extract(context: Context): String {
        // getInstallerPackageName returns null when no installer is recorded, for example for an
        // app installed over adb, and the method then returns an empty string.
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)

        // Spaces and slashes become underscores, so "my store/v2" becomes "my_store_v2".
        return if (installerPackageName != null) installerPackageName.replace(' ', '_').replace('/', '_') else ""
    }

    override fun registerFactories(store: Store) {
        val unit = Unit
        // The four factories are added in a fixed order: state reducer, action reducer, side
        // effect, and middleware in default mode.
        store.add(StateReducer.Factory(0, unit))
        store.add(ActionReducer.Factory(unit))
        store.add(SideEffect.Factory(null))
        store.add(Middleware.Factory(MiddlewareMode.Default.INSTANCE))
    }

    @Throws(IOException::class)
    override fun readJson(reader: JsonReader?): Any {

        var filename: String? = null
        var contents: ByteArray? = null

        // A null reader fails here with NullPointerException. Keys may arrive in any order,
        // unknown keys are skipped, and a repeated key keeps its last value.
        reader!!.beginObject()
        while (reader.hasNext()) {
            // contents is Base64-decoded with NO_WRAP, and malformed input makes Base64.decode
            // throw IllegalArgumentException.
            when (reader.nextName()!!) {
                "filename" -> filename = reader.nextString() ?: throw NullPointerException("Null filename")
                "contents" -> contents = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                ?: throw NullPointerException("Null contents")
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Every absent field is named, not just the first, so with neither key present the message
        // reads "Missing required properties: filename contents".
        var missing = if (filename == null) " filename" else ""
        if (contents == null) {
            missing = missing + " contents"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // Both non-null assertions hold because the check above throws otherwise.
        return ReportFile.builder().setFilename(filename!!).setContents(contents!!).build()
    }

    override fun onCallback(event: Event) {
    }

    override fun invoke(error: String): Any {
        // For the error "bad geometry" the logged text is "Failed to parse a route. Reason: bad
        // geometry", and Unit is returned either way.
        a0_2.v("NavigationRoute", "Failed to parse a route. Reason: " + error)
        return Unit
    }

    override fun run(error: LocationError?) {
        BaseLiveTrackingClient.c(error)
    }

    override fun get(): Any {
        // Each call returns a new Timer, which starts its own background thread that runs until
        // the caller cancels it.
        return Timer()
    }
}
