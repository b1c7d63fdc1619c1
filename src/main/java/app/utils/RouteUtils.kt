/*
 * Gathers unrelated helpers behind one open class that implements ma2, ck1 and ValueSupplier, with
 * a companion of standalone functions. The instance methods supply a value, turn a serialized p0.b
 * into a t62 after checking its type URL, and accept a zf0. The companion creates its encoder,
 * decoder and three shared instances once, but none of its functions read them. Each companion
 * function takes all its input as parameters and keeps no state between calls, so they can run in
 * any order. The route check, the radix check and g report bad input by throwing.
 */
package app.utils

import adapters.FormatterAdapter
import android.content.ContentResolver
import android.net.Uri
import app.directions2.DirectionsDefaults
import app.directions2.OptionFormatter
import app.measurement.SupplierRegistry
import app.measurement.ValueSupplier
import app.text.SpannableFormatter
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import bytes.SegmentedBytes
import com.google.android.gms.internal.ads.ck1
import com.google.android.gms.internal.ads.dh0
import com.google.android.gms.internal.ads.eh0
import com.google.android.gms.internal.ads.ma2
import com.google.android.gms.internal.ads.ha2
import com.google.android.gms.internal.ads.kh2
import com.google.android.gms.internal.ads.ki2
import com.google.android.gms.internal.ads.ld2
import com.google.android.gms.internal.ads.me2
import com.google.android.gms.internal.ads.q82 as o82
import com.google.android.gms.internal.ads.t52
import com.google.android.gms.internal.ads.t62
import com.google.android.gms.internal.ads.ua2
import com.google.android.gms.internal.ads.zf0
import com.google.android.gms.internal.measurement.a6_2
import com.google.android.gms.internal.measurement.b6_2
import com.google.android.gms.internal.measurement.ia_2
import com.google.android.gms.internal.measurement.z5_2
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.toUrl
import com.mapbox.common.module.provider.ModuleProviderArgument
import com.mapbox.navigator.RouterInterface
import welsator.CompleterCallback
import welsator.DeferredFutures
import futures.CompleterFuture
import futures.FutureCompleter
import futures.ValueFuture
import java.io.Serializable
import java.net.URL
import java.security.GeneralSecurityException
import java.util.Collections
import moduleargs.ModuleArguments
import moduleconfig.ModuleConfig
import providers.ServiceProvider
import routing.RouterSettings
import kotlinx.coroutines.Deferred

open class RouteUtils : ma2, ck1, ValueSupplier {
    override fun get(): Any? {
        val suppliers: List<*> = SupplierRegistry.suppliers
        return ia_2.w.a_6().q()
    }

    /**
     * The type URL is checked before any parsing, so a wrong key type fails with
     * IllegalArgumentException and never reaches ld2.I.
     */
    @Throws(GeneralSecurityException::class)
    override fun g(p0: ua2): t52 {
        val serialization: ha2 = o82.a
        val serializedKey: me2 = p0.b
        if (serializedKey.M() != "type.googleapis.com/google.crypto.tink.AesEaxKey") {
            throw IllegalArgumentException(
                "Wrong type URL in call to AesEaxProtoSerialization.parseParameters: " + serializedKey.M()
            )
        }
        // Only ki2 is translated here; it becomes a GeneralSecurityException that keeps it as the
        // cause, while any other exception from ld2.I propagates unchanged.
        val key: ld2 = try {
            ld2.I(serializedKey.L(), kh2.c)
        } catch (e: ki2) {
            throw GeneralSecurityException("Parsing AesEaxParameters failed: ", e)
        }
        // The builder takes values from the parsed key through b and a, then c runs, then the
        // field d is set from the serialized wrapper's K() before d() produces the result.
        val builder: t62 = t62()
        builder.b(key.F())
        builder.a(key.J().F())
        builder.c()
        builder.d = o82.a(serializedKey.K())
        return builder.d()
    }


    /**
     * The cast throws when value is null or not a zf0.
     */
    override fun d_6(value: Any?) {
        val result = value as zf0
    }

    companion object {
        /**
         * The companion's values are created once, when the companion is initialized, and every
         * caller shares them.
         */
        val defaultEncoder: eh0 =
            eh0(0)

        val defaultDecoder: dh0 = dh0(1)

        /**
         * DEFAULT, SECONDARY and TERTIARY are three separate instances, and RouteUtils declares no
         * fields, so they differ only by identity.
         */
        val DEFAULT: RouteUtils = RouteUtils()

        val SECONDARY = RouteUtils()
        val TERTIARY = RouteUtils()

        /**
         * Compares the uppercase forms and then their lowercase forms, because some characters
         * only match after both mappings; with ignoreCase true, 'a' and 'A' match on the first
         * test, while with it false they do not match.
         */
        fun equalsIgnoreCaseChar(a: Char, b: Char, ignoreCase: Boolean): Boolean {
            if (a == b) return true
            if (!ignoreCase) return false
            val upperA = a.uppercaseChar()
            val upperB = b.uppercaseChar()
            return upperA == upperB || upperA.lowercaseChar() == upperB.lowercaseChar()
        }

        /**
         * Character.isWhitespace rejects non-breaking spaces such as U+00A0, which isSpaceChar
         * accepts, so joining both tests treats those as space too.
         */
        fun isWhitespaceOrSpace(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }


        /**
         * Accepts 2 through 36 inclusive; a radix of 1 or 37 throws IllegalArgumentException with
         * the valid range in its message.
         */
        fun checkRadix(radix: Int) {
            require(radix in Character.MIN_RADIX..Character.MAX_RADIX) { "radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}" }
        }

        /**
         * Binary search for pos + 1 in bytes.directory; with directory [3, 7, 10], pos 6 finds 7
         * and returns 1, pos 9 returns 2, and pos 4 misses 5 and returns the insertion point 1.
         */
        fun findSegmentIndex(bytes: SegmentedBytes, pos: Int): Int {
            val target = pos + 1
            var low = 0
            // Only the first segments.size directory entries are read, and they must be in
            // ascending order for the search to be correct.
            var high = bytes.segments.size - 1
            val directory = bytes.directory
            while (low <= high) {
                // The unsigned shift keeps the midpoint non-negative even if low + high overflows
                // Int.
                val mid = (low + high) ushr 1
                val value = directory[mid]
                if (value < target) {
                    low = mid + 1
                } else if (value > target) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            // not found: low is the insertion point
            return low
        }

        /**
         * Throws if any query parameter of the route's URL still has the value listed for it in
         * [DirectionsDefaults.defaults].
         */
        fun validateRouteForTurnByTurn(route: DirectionsRoute) {
            // An empty string is passed to toUrl, so the check only relies on the query built from
            // the route options.
            val mapboxUrl: URL? = route.routeOptions()?.toUrl("")

            // mapboxUrl is null when [RouteOptions] are not available in the route.
            val routeUrl: HttpUrl? = mapboxUrl?.let {
                // A URL that OkHttp cannot parse becomes null, so the route is then accepted
                // without any check.
                try {
                    it.toString().toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

            routeUrl?.let { url: HttpUrl ->
                val requiredOptions = mutableListOf<String>()
                // query parameter names and values alternate in this list
                val namesAndValues: List<String?>? = url.query?.let { (0 until url.querySize).flatMap { i -> listOf(url.queryParameterName(i), url.queryParameterValue(i)) } }
                // The LinkedHashSet keeps each repeated name once, in first-seen order, so a name
                // is only checked once.
                val paramsNamesSet: Set<String> = if (namesAndValues == null) {
                    emptySet()
                } else {
                    val names = LinkedHashSet<String>()
                    for (i in 0 until namesAndValues.size step 2) {
                        names.add(namesAndValues[i]!!)
                    }
                    Collections.unmodifiableSet(names)
                }
                for (paramName in paramsNamesSet) {
                    val default: String? =
                        DirectionsDefaults.defaults[paramName]
                    // Names with no listed default can never match, so they are skipped.
                    if (default == null) {
                        continue
                    }
                    // Gathers every value given for this name, in URL order.
                    val values: List<String?> = if (namesAndValues == null) {
                        emptyList()
                    } else {
                        val result = ArrayList<String?>()
                        for (i in 0 until namesAndValues.size step 2) {
                            if (paramName == namesAndValues[i]) {
                                result.add(namesAndValues[i + 1])
                            }
                        }
                        Collections.unmodifiableList(result)
                    }
                    // Only the first value is compared; a parameter without a value (null) is
                    // skipped rather than matched.
                    val paramValue: String = values.firstOrNull() ?: continue
                    if (default == paramValue) {
                        requiredOptions.add("$paramName=$paramValue")
                    }
                }

                // All names are scanned before throwing, so the message lists every match, each
                // passed through OptionFormatter, joined with ";" inside brackets.
                if (!requiredOptions.isEmpty()) {
                    // trimIndent strips the common indentation of the literal lines, so the
                    // message ends up flush left.
                    val errorMessage = ("DirectionsRoute doesn't contain enough data for turn by turn navigation. \n" +
                        "                The SDK must consume directly (without mappers) NavigationRoute.\n" +
                        "                See `MapboxNavigation#requestRoutes(RouteOptions, NavigationRouterCallback)` \n" +
                        "                and `NavigationRoute#create`). Params cannot be processed with DirectionsRoute:  " +
                        requiredOptions.joinToString(";", "[", "]", transform = OptionFormatter) +
                        "\n        ").trimIndent()
                    throw IllegalStateException(errorMessage)
                }
            }
        }
        /**
         * Bridges a Deferred to a CompleterFuture: the completer and the future are linked both
         * ways before the callback is registered, so the callback can complete the returned
         * future.
         */
        fun asListenableFuture(deferred: Deferred<*>): CompleterFuture<Any?> {
            val completer: FutureCompleter<Any?> = FutureCompleter()
            val result: CompleterFuture<Any?> = CompleterFuture(completer)
            // The tag holds the DeferredFutures class until registration succeeds, then switches
            // to the descriptive string; if registration throws, it keeps the class.
            completer.tag = DeferredFutures::class.java
            completer.future = result
            try {
                // invokeOnCompletion runs the handler at once if the deferred has already
                // finished.
                deferred.invokeOnCompletion(CompleterCallback(completer, deferred))
                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                // Fail the future with the exception thrown while registering the callback.
                val delegate = result.delegate
                val failure = ValueFuture.Failure(e)
                // The failure is stored only while the value is still null, so a result that the
                // callback stored first is not overwritten.
                if (ValueFuture.ATOMIC.compareAndSetValue(delegate, null, failure)) {
                    ValueFuture.complete(delegate)
                }
            }
            return result
        }
        /**
         * True only for a non-null content-scheme URI whose authority equals MediaStore.AUTHORITY;
         * null gives false.
         */
        fun isMediaStoreUri(uri: Uri?) =
            uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && android.provider.MediaStore.AUTHORITY == uri.authority

        /**
         * Pairs each argument value with the class it is declared under, in the listed order;
         * Services wraps its source in FormatterAdapter so it is passed as a SpannableFormatter.
         */
        fun toProviderArguments(argument: ModuleArguments): Array<ModuleProviderArgument> {
            // With no else branch, this when expression must cover every ModuleArguments subtype
            // to compile.
            return when (argument) {
                is ModuleArguments.Router ->
                    arrayOf(
                        ModuleProviderArgument(String::class.java, argument.name),
                        ModuleProviderArgument(RouterInterface::class.java, argument.router),
                        ModuleProviderArgument(RouterSettings::class.java, argument.settings),
                    )

                is ModuleArguments.Services ->
                    arrayOf(
                        ModuleProviderArgument(ModuleConfig::class.java, argument.config),
                        ModuleProviderArgument(ServiceProvider::class.java, argument.provider),
                        ModuleProviderArgument(
                            SpannableFormatter::class.java,
                           FormatterAdapter(argument.source),
                        ),
                    )

            }
        }


        /**
         * Wraps the value in a6_2 when it is Serializable, otherwise in b6_2; values that are
         * already wrapped are returned as they are.
         */
        fun toSerializableWrapper(value: z5_2): z5_2 {
            // The wrapper checks come before the Serializable check, so an already wrapped value
            // that is itself Serializable is not wrapped a second time.
            return when (value) {
                is b6_2, is a6_2 -> {
                    value
                }

                is Serializable -> {
                    a6_2(value)
                }

                else -> {
                    b6_2(value)
                }
            }
        }

    }
}
