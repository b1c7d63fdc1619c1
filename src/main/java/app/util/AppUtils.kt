/*
 * Gathers static helpers for unrelated jobs behind a companion object: merging route waypoints,
 * checking a permission together with its app op, blending ARGB colors through the sRGB curves,
 * claiming a reusable cancellable continuation, sizing a road shield, reading bounded system
 * properties, building and refreshing navigation routes from Mapbox directions data, looking up
 * values in parallel arrays and finding the google_app_id string resource. blendColors relies on
 * srgbToLinear and linearToSrgb, and getIntSystemProperty delegates to getLongSystemProperty. One
 * shared instance also serves as a ValueFormatter and a ValueSupplier.
 */
package app.util

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Binder
import android.os.Build
import android.os.Process
import android.text.SpannableString
import android.text.TextUtils
import androidx.core.content.PermissionChecker

import com.google.android.gms.internal.measurement.c9_2
import com.google.android.gms.internal.measurement.d9_2
import com.google.android.gms.internal.measurement.ic_2
import com.google.android.gms.internal.measurement.jc_2
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.DirectionsWaypoint
import com.mapbox.api.directions.v5.models.MapboxShield
import com.mapbox.api.directions.v5.models.RouteOptionsUrl
import com.mapbox.navigator.RouteInterface

import crypto.CollectionsIndexUtils

import com.google.android.gms.common.internal.Preconditions

import compat.AppOpsApi23
import compat.AppOpsApi29

import coroutines.ActiveState
import coroutines.CancellableContinuationImpl
import coroutines.CompletedContinuation

import dispatch.DispatchedContinuation

import formatting.ValueFormatter

import java.net.URL

import kotlin.coroutines.Continuation
import kotlin.math.pow

import markers.CoroutineMarkers

import route.NavigationRoute

import tracking.RouteTracker

import kotlin.jvm.internal.Intrinsics

import app.measurement.PackageNameResolver
import app.measurement.ValueSupplier

class AppUtils : ValueFormatter, ValueSupplier {

    override fun get(): Any? {
        // Casts the result of ic_2.w.v.a_6() to jc_2 before calling a(), so any other result type
        // throws ClassCastException.
        return (ic_2.w.v.a_6() as jc_2).a()
    }

    override fun format(value: Any?): Any {
        // Null or a non-Number throws on this cast. toInt truncates toward zero, so 3.9 formats as
        // "3", -2.7 as "-2" and NaN as "0".
        val doubleValue = (value as Number).toDouble()
        return SpannableString(doubleValue.toInt().toString())
    }

    companion object {
        @JvmField
        var helper: CollectionsIndexUtils? = null

        @JvmField
        val intAdapter = c9_2()

        @JvmField
        val longAdapter = d9_2()

        @JvmField
        val instance = AppUtils()

        /**
         * Overlays finalWaypoints onto baseWaypoints by index. The result always has the base
         * size, a missing or null final entry keeps the base one, and final entries past the base
         * size are dropped: base [A, B, C] with final [X] gives [X, B, C].
         */
        @JvmStatic
        fun mergeWaypoints(
            baseWaypoints: List<DirectionsWaypoint>?,
            finalWaypoints: List<DirectionsWaypoint>?
        ): List<DirectionsWaypoint>? {
            // A null base yields null even when final waypoints exist.
            if (baseWaypoints == null || finalWaypoints == null) {
                return baseWaypoints
            }
            return baseWaypoints.mapIndexed { index, oldWaypoint ->
                finalWaypoints.getOrNull(index) ?: oldWaypoint
            }
        }

        /**
         * Checks the permission for this process first; only when it is not denied is the matching
         * app op consulted, giving PERMISSION_GRANTED, PERMISSION_DENIED or
         * PERMISSION_DENIED_APP_OP.
         */
        @JvmStatic
        fun checkAppOpPermission(context: Context, permission: String): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            var packageName: String? = context.packageName
            if (context.checkPermission(
                    permission,
                    pid,
                    uid
                ) != PackageManager.PERMISSION_DENIED
            ) {
                // Below API 23, or for a permission with no mapped op, passing the permission
                // check is enough to be granted.
                val op = if (Build.VERSION.SDK_INT >= 23) AppOpsApi23.permissionToOp(permission) else null
                if (op != null) {
                    var appOpMode = AppOpsManager.MODE_IGNORED
                    // With no package name on the context, the first package for this uid stands
                    // in; a uid with no packages is denied.
                    if (packageName == null) {
                        val packageNames = context.packageManager.getPackagesForUid(uid)
                        if (packageNames == null || packageNames.size <= 0) {
                            return PackageManager.PERMISSION_DENIED
                        }
                        packageName = packageNames[0]
                    }
                    // uid came from Process.myUid(), so this branch turns only on whether the
                    // package name still equals the context's own.
                    if (Process.myUid() == uid && Intrinsics.areEqual(
                            context.packageName, packageName
                        )
                    ) {
                        // On API 29 and later the op must be allowed for the calling uid with this
                        // package, and then also for this uid with the context's op package name.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOpsManager = AppOpsApi29.getSystemService(context)
                            appOpMode = AppOpsApi29.checkOpNoThrow(
                                appOpsManager, op, Binder.getCallingUid(),
                                packageName
                            )
                            if (appOpMode == AppOpsManager.MODE_ALLOWED) {
                                appOpMode = AppOpsApi29.checkOpNoThrow(
                                    appOpsManager,
                                    op, uid, AppOpsApi29.getOpPackageName(context)
                                )
                            }
                        } else if (Build.VERSION.SDK_INT >= 23) {
                            // On API 23 to 28 the op is noted as a proxy op rather than only
                            // checked.
                            appOpMode = AppOpsApi23.noteProxyOpNoThrow(
                                AppOpsApi23.getSystemService(context, AppOpsManager::class.java), op,
                                packageName
                            )
                        }
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        appOpMode = AppOpsApi23.noteProxyOpNoThrow(
                            AppOpsApi23.getSystemService(context, AppOpsManager::class.java), op,
                            packageName
                        )
                    }
                    // Any mode other than MODE_ALLOWED, including errored or default, is treated
                    // as an app-op denial.
                    if (appOpMode != AppOpsManager.MODE_ALLOWED) {
                        // Denied by the app op.
                        return PermissionChecker.PERMISSION_DENIED_APP_OP
                    }
                }
                return PackageManager.PERMISSION_GRANTED
            }
            return PackageManager.PERMISSION_DENIED
        }

        /**
         * Interpolates between two ARGB colors, blending the color channels in linear space.
         */
        @JvmStatic
        fun blendColors(
            ratio: Float,
            color0: Int,
            color1: Int
        ): Int {
            // Equal colors are returned as they are, skipping the float round trip and its
            // rounding.
            if (color0 == color1) return color0
            // Channels are unpacked to 0..1; red, green and blue are decoded from sRGB, while
            // alpha stays as it is.
            val a0 = (color0 shr 24 and 0xff) / 255f
            val r0 = srgbToLinear((color0 shr 16 and 0xff) / 255f)
            val g0 = srgbToLinear((color0 shr 8 and 0xff) / 255f)
            val b0 = srgbToLinear((color0 and 0xff) / 255f)

            val r1 = srgbToLinear((color1 shr 16 and 0xff) / 255f)
            val g1 = srgbToLinear((color1 shr 8 and 0xff) / 255f)
            val b1 = srgbToLinear((color1 and 0xff) / 255f)

            // Each channel comes from its two endpoints and the ratio through
            // com.mapbox.common.a_2.a, alpha included without any curve.
            val a = com.mapbox.common.a_2.a((color1 shr 24 and 0xff) / 255f, a0, ratio, a0)
            val r = com.mapbox.common.a_2.a(r1, r0, ratio, r0)
            val g = com.mapbox.common.a_2.a(g1, g0, ratio, g0)
            val b = com.mapbox.common.a_2.a(b1, b0, ratio, b0)

            val red = linearToSrgb(r) * 255f
            val green = linearToSrgb(g) * 255f
            val blue = linearToSrgb(b) * 255f

            // Math.round rounds half up, so a channel of 127.5 packs as 128; alpha goes in the top
            // byte and blue in the lowest.
            return Math.round(a * 255f) shl 24 or
                    (Math.round(red) shl 16) or
                    (Math.round(green) shl 8) or
                    Math.round(blue)
        }

        @JvmStatic
        fun srgbToLinear(colorComponent: Float): Float {
            // The standard sRGB decoding: a linear segment near black, a 2.4 power curve above it.
            // 0.04 maps to about 0.0031 and 0.5 to about 0.214.
            return if (colorComponent <= 0.04045f)
                colorComponent / 12.92f
            else
                ((colorComponent + 0.055f) / 1.055f).pow(2.4f)
        }

        @JvmStatic
        fun linearToSrgb(colorComponent: Float): Float {
            // Inverse of srgbToLinear, with the power taken in double and narrowed to float; 0.214
            // comes back as about 0.5.
            return if (colorComponent <= 0.0031308f)
                colorComponent * 12.92f
            else
                (colorComponent.toDouble().pow((1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
        }

        /**
         * Returns the reusable continuation claimed from [delegate] when it can be reset,
         * otherwise a new one.
         */
        @JvmStatic
        fun <T> obtainCancellableContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
            // A delegate that is not a DispatchedContinuation has no reusable slot, so a fresh
            // continuation is built.
            if (delegate !is DispatchedContinuation<*>) {
                return CancellableContinuationImpl(1, delegate)
            }

            var handler: CancellableContinuationImpl<*>? = null

            // Spins on the delegate's reusable slot until it is claimed: an empty slot is marked
            // claimed with nothing to reuse, and a cached continuation is swapped for the claimed
            // marker so only one caller takes it.
            while (true) {
                val updater = DispatchedContinuation.reusableContinuationUpdater
                val state = updater.get(delegate)
                val onCompleted = CoroutineMarkers.reusableClaimed

                if (state == null) {
                    updater.set(delegate, onCompleted)
                    handler = null
                    break
                }

                if (state is CancellableContinuationImpl<*>) {
                    var updated = false
                    // The compareAndSet is retried while the slot still holds the same
                    // continuation; if another thread replaced it, the outer loop reads the slot
                    // again.
                    while (true) {
                        if (updater.compareAndSet(delegate, state, onCompleted)) {
                            updated = true
                            break
                        }
                        if (updater.get(delegate) !== state) {
                            break
                        }
                    }
                    if (updated) {
                        handler = state
                        break
                    }
                    continue
                }
                // The claimed marker or a Throwable makes the loop read again; any other value
                // throws.
                if (state !== onCompleted && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            if (handler != null) {
                val stateUpdater = CancellableContinuationImpl.stateUpdater
                val state = stateUpdater.get(handler)
                var reusable = true
                // A taken continuation whose completed state still carries a cancel handler is
                // detached and a new one is built below; otherwise its state is reset in place so
                // it can be resumed again.
                if (state is CompletedContinuation && state.cancelHandler != null) {
                    handler.detachChild()
                    reusable = false
                } else {
                    // Reset the decision and index and mark the continuation active again.
                    CancellableContinuationImpl.decisionAndIndexUpdater.set(handler, 536870911)
                    stateUpdater.set(handler, ActiveState.instance)
                }
                if (reusable) {
                    @Suppress("UNCHECKED_CAST")
                    return handler as CancellableContinuationImpl<T>
                }
            }
            return CancellableContinuationImpl(2, delegate)
        }

        @JvmStatic
        fun getShieldWidth(shield: MapboxShield): Int {
            // Clamps the display reference length to 2..6: "A" gives 2, "I-95" gives 4 and an
            // eight-character reference gives 6.
            return if (shield.displayRef().length > 1) {
                if (shield.displayRef().length <= 6) {
                    shield.displayRef().length
                } else {
                    6
                }
            } else {
                2
            }
        }

        /**
         * Returns the value of a `long` system property, or [defaultValue] if it is not set or
         * cannot be read. Throws [IllegalStateException] if the value is not a number or is
         * outside [min]..[max].
         *
         * @see getIntSystemProperty
         */
        @JvmStatic
        fun getLongSystemProperty(
            propertyName: String,
            defaultValue: Long,
            min: Long,
            max: Long
        ): Long {
            // A SecurityException and an unset property both yield defaultValue, which skips the
            // range check.
            val propertyString = try {
                System.getProperty(propertyName)
            } catch (e: SecurityException) {
                return defaultValue
            } ?: return defaultValue
            // Parsing is strict, so spaces or a decimal point throw IllegalStateException. With
            // min 1 and max 10, "0" throws while "10" is returned.
            val propertyValue = propertyString.toLongOrNull()
            checkNotNull(propertyValue) { "System property '$propertyName' has unrecognized value '$propertyString'" }
            check(propertyValue in min..max) { "System property '$propertyName' should be in range $min..$max, but is '$propertyValue'" }
            return propertyValue
        }

        /**
         * Returns the value of an `int` system property, or [defaultValue] if it is not set or
         * cannot be read. Throws [IllegalStateException] if the value is not a number or is
         * outside [min]..[max].
         *
         * @see getLongSystemProperty
         */
        @JvmStatic
        fun getIntSystemProperty(
            propertyName: String,
            defaultValue: Int,
            min: Int = 1,
            max: Int = Int.MAX_VALUE
        ): Int {
            // The bounds are Int values, so a value passing the range check always fits back into
            // Int. The default min of 1 rejects "0".
            return getLongSystemProperty(
                propertyName = propertyName,
                defaultValue = defaultValue.toLong(),
                min = min.toLong(),
                max = max.toLong()
            ).toInt()
        }

        @JvmStatic
        fun parseRoute(route: RouteInterface): NavigationRoute {
            // The response JSON is parsed first; then requestUri must be a well-formed URL or
            // MalformedURLException is thrown before any route is built.
            val response = DirectionsResponse.fromJson(route.responseJson)
            val requestUri = route.requestUri
            val options = RouteOptionsUrl.fromUrl(URL(requestUri))
            val navigationRoute = NavigationRoute(response, route.routeIndex, options, route)
            // Each call hands the new route to RouteTracker as a one-element list before returning
            // it.
            RouteTracker.track(CollectionsIndexUtils.singletonListOf(navigationRoute))
            return navigationRoute
        }

        @JvmStatic
        fun refreshRoute(
            route: NavigationRoute,
            responseRoute: (DirectionsRoute) -> DirectionsRoute,
            directionsResponseBlock: (DirectionsResponse.Builder) -> DirectionsResponse.Builder
        ): NavigationRoute {
            // responseRoute runs first, and its result replaces the entry at routeIndex in a copy
            // of the route list, leaving the original response untouched; an out-of-range
            // routeIndex throws IndexOutOfBoundsException.
            val mapRoute = responseRoute(route.directionsRoute)
            val directionsResponse = route.directionsResponse
            val responses = directionsResponse.routes().toMutableList()
            responses.set(route.routeIndex, mapRoute)
            val builder = directionsResponse.toBuilder().routes(responses)
            // directionsResponseBlock gets a builder that already holds the new route list and may
            // change other fields; only directionsResponse differs in the returned copy.
            val routeResponse = directionsResponseBlock(builder).build()
            return route.copy(directionsResponse = routeResponse)
        }

        @JvmStatic
        fun lookupByKey(
            key: String?,
            keys: Array<out String?>,
            values: Array<out String?>
        ): String? {
            // keys and values are parallel arrays; only the shorter length is scanned, and the
            // first matching key wins when keys repeat.
            for (i in 0 until keys.size.coerceAtMost(values.size)) {
                val tmpKey: String? = keys[i]
                // A null key matches only a null entry. Null is returned both for no match and for
                // a matching null value; with keys ["a", null] and values ["1", "2"], a null key
                // returns "2".
                if (key == null && tmpKey == null || key != null && key == tmpKey) {
                    return values[i]
                }
            }
            return null
        }

        @JvmStatic
        fun getGoogleAppId(context: Context, appIdMissingDelegatePackageName: String?): String? {
            Preconditions.checkNotNull(context)
            val resources = context.resources
            // The resource is looked up in the given package, or, when that is null or empty, in
            // the one PackageNameResolver.resolve returns.
            var resourceId = resources.getIdentifier(
                "google_app_id", "string",
                if (TextUtils.isEmpty(appIdMissingDelegatePackageName))
                    PackageNameResolver.resolve(context) else appIdMissingDelegatePackageName
            )

            // getIdentifier returns 0 for a missing resource; that case and a NotFoundException on
            // read both give null.
            if (resourceId != 0) {
                try {
                    return resources.getString(resourceId)
                } catch (ignored: Resources.NotFoundException) {
                    return null
                }
            } else {
                return null
            }
        }
    }
}
