/*
 * Collects static helpers on the companion of RouteUtils, an open class that implements
 * LocationStore, StringResolver and ValueSupplier with short bodies, along with three separately
 * built instances of it. The helpers fall into three groups: styleable attribute id arrays for
 * views, a suspending route fetch that works through a NavigationStore, and small stateless
 * utilities for closing, rounding, map building, capacity sizing, event-name extraction, text
 * measuring and step counting. Only fetchRouteIfReady touches shared state. It reads the store's
 * current state, dispatches a FetchRoute action, filters routeState down to a finished result and
 * then reads the state again. The other helpers keep nothing between calls and can be called in
 * any order.
 */
package app.route

import android.text.method.TransformationMethod
import androidx.activity.a0_2
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import com.google.android.gms.internal.ads.hc0
import com.google.android.gms.internal.measurement.gb_2
import com.google.android.gms.internal.measurement.hb_2
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteLeg
import com.mapbox.bindgen.Value
import com.mapbox.common.TelemetrySystemUtils
import com.mapbox.geojson.Point
import com.google.android.material.R as MapboxR
import com.tornado.tech.gps.map.navigation.R
import app.common.ProtoUtils
import flow.PredicateStream
import com.mapbox.navigation.core.MapboxNavigation
import location.LocationRequest
import location.LocationStore
import measurement.StringResolver
import app.measurement.SupplierRegistry
import app.measurement.ValueSupplier
import navigation.NavigationStore
import registry.ComponentRegistry
import routing.RouteAction
import routing.RouteOptionsProvider
import routing.RouteRequestState
import segment.Segment
import java.io.Closeable
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Instances hold no fields of their own; each interface method either returns null or reads
 * through gb_2, so any two instances answer the same way.
 */
open class RouteUtils : LocationStore, StringResolver, ValueSupplier {

    override fun get(): Any? {
        val suppliers = SupplierRegistry.suppliers
        // The non-nullable cast to hb_2 throws if a_6() yields null or an object of another type.
        return (gb_2.w.v.a_6() as hb_2).a()
    }

    /**
     * Returns null for every path and base, so callers never get a resolved URL from this type.
     */
    override fun resolveUrl(path: String?, base: String?): String? {
        return null
    }

    /**
     * Ignores the given request, including null, and always returns null as the tag.
     */
    override fun getRequestTag(default: LocationRequest?): Any? {
        val component = ComponentRegistry.defaultComponent
        return null
    }

    companion object {

        /**
         * Maps a zero-based index to its one-based value; indices outside 0..5 give 1.
         */
        @JvmStatic
        fun findMatchingValue(supported: Int): Int {
            // Each candidate is its index plus one, so a supported value in 0..5 returns supported
            // + 1 (2 returns 3); -1, 6 or any other value matches no candidate.
            val candidates = intArrayOf(1, 2, 3, 4, 5, 6)

            for (candidate in candidates) {
                if (candidate - 1 == supported) {
                    return candidate
                }
            }

            // The fallback for out-of-range input equals the result for index 0, so a caller
            // cannot tell 0 apart from an invalid index by the return value.
            return 1
        }

        /**
         * TypedArray values from obtainStyledAttributes are read by position in the id array
         * passed in, so the order of entries in each array below fixes the index of every
         * attribute; inserting or reordering entries shifts those indexes.
         */
        @JvmField
        val scrollAttrs: IntArray =
            intArrayOf(
                R.attr.layout_scrollEffect,
                R.attr.layout_scrollFlags,
                R.attr.layout_scrollInterpolator
            )

        /**
         * obtainStyledAttributes expects the id array sorted by id, and framework android.R.attr
         * ids are numerically below app ids, which is why the framework entries lead here and in
         * the other mixed arrays.
         */
        @JvmField
        val bottomSheetAttrs: IntArray =
            intArrayOf(
                android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, MapboxR.attr.backgroundTint,
                R.attr.behavior_draggable, R.attr.behavior_expandedOffset, R.attr.behavior_fitToContents,
                R.attr.behavior_halfExpandedRatio, R.attr.behavior_hideable, R.attr.behavior_peekHeight,
                R.attr.behavior_saveFlags, R.attr.behavior_significantVelocityThreshold,
                R.attr.behavior_skipCollapsed, R.attr.gestureInsetBottomIgnored,
                R.attr.marginLeftSystemWindowInsets, R.attr.marginRightSystemWindowInsets,
                R.attr.marginTopSystemWindowInsets, R.attr.paddingBottomSystemWindowInsets,
                R.attr.paddingLeftSystemWindowInsets, R.attr.paddingRightSystemWindowInsets,
                R.attr.paddingTopSystemWindowInsets, R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay, R.attr.shouldRemoveExpandedCorners
            )

        @JvmField
        val carouselAttrs: IntArray =
            intArrayOf(
                R.attr.carousel_alignment, R.attr.carousel_backwardTransition,
                R.attr.carousel_emptyViewsBehavior, R.attr.carousel_firstView,
                R.attr.carousel_forwardTransition, R.attr.carousel_infinite, R.attr.carousel_nextState,
                R.attr.carousel_previousState, R.attr.carousel_touchUpMode,
                R.attr.carousel_touchUp_dampeningFactor, R.attr.carousel_touchUp_velocityThreshold
            )

        @JvmField
        val chipAttrs: IntArray =
            intArrayOf(
                android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
                android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text,
                android.R.attr.checkable, R.attr.checkedIcon, R.attr.checkedIconEnabled,
                R.attr.checkedIconTint, R.attr.checkedIconVisible, R.attr.chipBackgroundColor,
                R.attr.chipCornerRadius, R.attr.chipEndPadding, R.attr.chipIcon,
                R.attr.chipIconEnabled, R.attr.chipIconSize, R.attr.chipIconTint,
                R.attr.chipIconVisible, R.attr.chipMinHeight, R.attr.chipMinTouchTargetSize,
                R.attr.chipStartPadding, R.attr.chipStrokeColor, R.attr.chipStrokeWidth,
                R.attr.chipSurfaceColor, MapboxR.attr.closeIcon, R.attr.closeIconEnabled,
                R.attr.closeIconEndPadding, R.attr.closeIconSize, R.attr.closeIconStartPadding,
                R.attr.closeIconTint, R.attr.closeIconVisible, R.attr.ensureMinTouchTargetSize,
                R.attr.hideMotionSpec, R.attr.iconEndPadding, R.attr.iconStartPadding,
                R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay,
                R.attr.showMotionSpec, R.attr.textEndPadding, R.attr.textStartPadding
            )

        @JvmField
        val clockFaceAttrs: IntArray =
            intArrayOf(
                R.attr.clockFaceBackgroundColor, R.attr.clockNumberTextColor
            )


        @JvmField
        val clockHandAttrs: IntArray =
            intArrayOf(
                R.attr.clockHandColor, R.attr.materialCircleRadius, R.attr.selectorSize
            )


        /**
         * Shares behavior_autoHide with autoHideAttrs below, but the two arrays are separate
         * objects, so editing one does not change the other.
         */
        @JvmField
        val extendedFabAttrs: IntArray =
            intArrayOf(
                R.attr.behavior_autoHide, R.attr.behavior_autoShrink
            )


        /**
         * A one-entry subset of extendedFabAttrs; a reader gets behavior_autoHide at index 0 here
         * as well.
         */
        @JvmField
        val autoHideAttrs: IntArray =
            intArrayOf(
                R.attr.behavior_autoHide
            )

        @JvmField
        val foregroundAttrs: IntArray =
            intArrayOf(
                android.R.attr.foreground, android.R.attr.foregroundGravity,
                R.attr.foregroundInsidePadding
            )


        @JvmField
        val backgroundInsetAttrs: IntArray =
            intArrayOf(
                R.attr.backgroundInsetBottom, R.attr.backgroundInsetEnd,
                R.attr.backgroundInsetStart, R.attr.backgroundInsetTop, MapboxR.attr.backgroundTint
            )


        @JvmField
        val autoCompleteAttrs: IntArray =
            intArrayOf(
                android.R.attr.inputType, android.R.attr.popupElevation,
                R.attr.dropDownBackgroundTint, R.attr.simpleItemLayout,
                R.attr.simpleItemSelectedColor, R.attr.simpleItemSelectedRippleColor,
                R.attr.simpleItems
            )

        @JvmField
        val materialButtonAttrs: IntArray =
            intArrayOf(
                android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight,
                android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable,
                MapboxR.attr.backgroundTint, MapboxR.attr.backgroundTintMode, R.attr.cornerRadius,
                MapboxR.attr.elevation, MapboxR.attr.icon, R.attr.iconGravity, R.attr.iconPadding,
                R.attr.iconSize, MapboxR.attr.iconTint, MapboxR.attr.iconTintMode, R.attr.rippleColor,
                R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.strokeColor,
                R.attr.strokeWidth, R.attr.toggleCheckedStateOnClick
            )

        @JvmField
        val buttonToggleGroupAttrs: IntArray =
            intArrayOf(
                android.R.attr.enabled, R.attr.checkedButton, R.attr.selectionRequired,
                R.attr.singleSelection
            )

        @JvmField
        val materialCalendarAttrs: IntArray =
            intArrayOf(
                android.R.attr.windowFullscreen, MapboxR.attr.backgroundTint, R.attr.dayInvalidStyle,
                R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayTodayStyle,
                R.attr.nestedScrollable, R.attr.rangeFillColor, R.attr.yearSelectedStyle,
                R.attr.yearStyle, R.attr.yearTodayStyle
            )

        @JvmField
        val itemStrokeAttrs: IntArray =
            intArrayOf(
                android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
                android.R.attr.insetBottom, R.attr.itemFillColor, R.attr.itemShapeAppearance,
                R.attr.itemShapeAppearanceOverlay, R.attr.itemStrokeColor, R.attr.itemStrokeWidth,
                R.attr.itemTextColor
            )

        @JvmField
        val compoundButtonAttrs: IntArray =
            intArrayOf(
                android.R.attr.button, MapboxR.attr.buttonCompat, R.attr.buttonIcon, R.attr.buttonIconTint,
                R.attr.buttonIconTintMode, MapboxR.attr.buttonTint, R.attr.centerIfNoTextEnabled,
                R.attr.checkedState, R.attr.errorAccessibilityLabel, R.attr.errorShown,
                R.attr.useMaterialThemeColors
            )

        /**
         * Both ids also appear in compoundButtonAttrs, but at indexes 5 and 10 there against 0 and
         * 1 here, so index constants cannot be shared between the two arrays.
         */
        @JvmField
        val checkboxAttrs: IntArray =
            intArrayOf(
                MapboxR.attr.buttonTint, R.attr.useMaterialThemeColors
            )

        @JvmField
        val shapeAttrs: IntArray =
            intArrayOf(
                R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
            )

        /**
         * Holds both the framework lineHeight and the MapboxR lineHeight as distinct ids, so each
         * is read from its own index.
         */
        @JvmField
        val lineHeightAttrs: IntArray =
            intArrayOf(
                android.R.attr.letterSpacing, android.R.attr.lineHeight, MapboxR.attr.lineHeight
            )

        /**
         * Differs from lineHeightAttrs only in its first entry, textAppearance in place of
         * letterSpacing; the two lineHeight ids keep indexes 1 and 2 in both arrays.
         */
        @JvmField
        val textAppearanceLineHeightAttrs: IntArray =
            intArrayOf(
                android.R.attr.textAppearance, android.R.attr.lineHeight, MapboxR.attr.lineHeight
            )

        @JvmField
        val toolbarAttrs: IntArray =
            intArrayOf(
                R.attr.logoAdjustViewBounds, R.attr.logoScaleType, R.attr.navigationIconTint,
                R.attr.subtitleCentered, R.attr.titleCentered
            )

        @JvmField
        val navigationViewAttrs: IntArray =
            intArrayOf(
                android.R.attr.layout_gravity, android.R.attr.background,
                android.R.attr.fitsSystemWindows, android.R.attr.maxWidth, R.attr.accessToken,
                R.attr.bottomInsetScrimEnabled, R.attr.dividerInsetEnd, R.attr.dividerInsetStart,
                R.attr.drawerLayoutCornerSize, MapboxR.attr.elevation, R.attr.headerLayout,
                R.attr.itemBackground, R.attr.itemHorizontalPadding, R.attr.itemIconPadding,
                R.attr.itemIconSize, R.attr.itemIconTint, R.attr.itemMaxLines,
                R.attr.itemRippleColor, R.attr.itemShapeAppearance,
                R.attr.itemShapeAppearanceOverlay, R.attr.itemShapeFillColor,
                R.attr.itemShapeInsetBottom, R.attr.itemShapeInsetEnd, R.attr.itemShapeInsetStart,
                R.attr.itemShapeInsetTop, R.attr.itemTextAppearance,
                R.attr.itemTextAppearanceActiveBoldEnabled, R.attr.itemTextColor,
                R.attr.itemVerticalPadding, MapboxR.attr.menu, R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay, R.attr.subheaderColor, R.attr.subheaderInsetEnd,
                R.attr.subheaderInsetStart, R.attr.subheaderTextAppearance, R.attr.topInsetScrimEnabled
            )


        @JvmField
        val materialCircleRadiusAttrs: IntArray =
            intArrayOf(
                R.attr.materialCircleRadius
            )


        @JvmField
        val insetForegroundAttrs: IntArray =
            intArrayOf(
                R.attr.insetForeground
            )


        @JvmField
        val overlapTopAttrs: IntArray =
            intArrayOf(
                R.attr.behavior_overlapTop
            )

        @JvmField
        val cornerAttrs: IntArray =
            intArrayOf(
                R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight,
                R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize,
                R.attr.cornerSizeBottomLeft, R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft,
                R.attr.cornerSizeTopRight
            )

        @JvmField
        val contentPaddingAttrs: IntArray =
            intArrayOf(
                R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingEnd,
                R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingStart,
                R.attr.contentPaddingTop, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay,
                R.attr.strokeColor, R.attr.strokeWidth
            )


        /**
         * Starts with the same five ids as bottomSheetAttrs, maxWidth through behavior_draggable,
         * so those share indexes 0 to 4 in both arrays; later entries differ.
         */
        @JvmField
        val bottomSheetCoplanarAttrs: IntArray =
            intArrayOf(
                android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, MapboxR.attr.backgroundTint,
                R.attr.behavior_draggable, R.attr.coplanarSiblingViewId, R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay
            )


        @JvmField
        val snackbarAttrs: IntArray =
            intArrayOf(
                android.R.attr.maxWidth, R.attr.actionTextColorAlpha, R.attr.animationMode,
                R.attr.backgroundOverlayColorAlpha, MapboxR.attr.backgroundTint,
                MapboxR.attr.backgroundTintMode, MapboxR.attr.elevation, R.attr.maxActionInlineWidth,
                R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
            )

        @JvmField
        val textAppearanceAttrs: IntArray =
            intArrayOf(
                android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
                android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
                android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
                android.R.attr.shadowRadius, android.R.attr.fontFamily,
                android.R.attr.textFontWeight, MapboxR.attr.fontFamily, MapboxR.attr.fontVariationSettings,
                MapboxR.attr.textAllCaps, MapboxR.attr.textLocale
            )

        @JvmField
        val textInputLayoutAttrs: IntArray =
            intArrayOf(
                R.attr.textInputLayoutFocusedRectEnabled
            )


        @JvmField
        val textInputAttrs: IntArray =
            intArrayOf(
                android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth,
                android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms,
                android.R.attr.minEms, R.attr.boxBackgroundColor, R.attr.boxBackgroundMode,
                R.attr.boxCollapsedPaddingTop, R.attr.boxCornerRadiusBottomEnd,
                R.attr.boxCornerRadiusBottomStart, R.attr.boxCornerRadiusTopEnd,
                R.attr.boxCornerRadiusTopStart, R.attr.boxStrokeColor, R.attr.boxStrokeErrorColor,
                R.attr.boxStrokeWidth, R.attr.boxStrokeWidthFocused, R.attr.counterEnabled,
                R.attr.counterMaxLength, R.attr.counterOverflowTextAppearance,
                R.attr.counterOverflowTextColor, R.attr.counterTextAppearance,
                R.attr.counterTextColor, R.attr.cursorColor, R.attr.cursorErrorColor,
                R.attr.endIconCheckable, R.attr.endIconContentDescription, R.attr.endIconDrawable,
                R.attr.endIconMinSize, R.attr.endIconMode, R.attr.endIconScaleType,
                R.attr.endIconTint, R.attr.endIconTintMode, R.attr.errorAccessibilityLiveRegion,
                R.attr.errorContentDescription, R.attr.errorEnabled, R.attr.errorIconDrawable,
                R.attr.errorIconTint, R.attr.errorIconTintMode, R.attr.errorTextAppearance,
                R.attr.errorTextColor, R.attr.expandedHintEnabled, R.attr.helperText,
                R.attr.helperTextEnabled, R.attr.helperTextTextAppearance,
                R.attr.helperTextTextColor, R.attr.hintAnimationEnabled, R.attr.hintEnabled,
                R.attr.hintTextAppearance, R.attr.hintTextColor,
                R.attr.passwordToggleContentDescription, R.attr.passwordToggleDrawable,
                R.attr.passwordToggleEnabled, R.attr.passwordToggleTint,
                R.attr.passwordToggleTintMode, R.attr.placeholderText,
                R.attr.placeholderTextAppearance, R.attr.placeholderTextColor, R.attr.prefixText,
                R.attr.prefixTextAppearance, R.attr.prefixTextColor, R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay, R.attr.startIconCheckable,
                R.attr.startIconContentDescription, R.attr.startIconDrawable,
                R.attr.startIconMinSize, R.attr.startIconScaleType, R.attr.startIconTint,
                R.attr.startIconTintMode, R.attr.suffixText, R.attr.suffixTextAppearance,
                R.attr.suffixTextColor
            )


        @JvmField
        val enforceTextAppearanceAttrs: IntArray =
            intArrayOf(
                android.R.attr.textAppearance, R.attr.enforceMaterialTheme,
                R.attr.enforceTextAppearance
            )

        /**
         * INSTANCE, SHARED_INSTANCE and DEFAULT_INSTANCE are three distinct objects created when
         * the companion initializes; equals is not overridden, so they compare unequal to each
         * other.
         */
        @JvmField
        val INSTANCE = RouteUtils()

        @JvmField
        val SHARED_INSTANCE = RouteUtils()

        @JvmField
        val DEFAULT_INSTANCE = RouteUtils()

        @JvmStatic
        fun requireFrame(frame: Continuation<*>) {
        }

        /**
         * Requests a route from the current location to the destination unless a route request has
         * already succeeded or failed, then waits for the request to finish.
         */
        @JvmStatic
        suspend fun fetchRouteIfReady(
            mapboxNavigation: NavigationStore,
            newRouteOptionsProvider: RouteOptionsProvider,
            navigation: MapboxNavigation
        ): Boolean {
            // The early returns below are decided from this single snapshot, so a request that
            // finishes after this read is seen only on a later call.
            val mapboxNavigationViewModel = mapboxNavigation.state.value
            val requestState = mapboxNavigationViewModel.routeState

            // A prior Success or Failure ends the call at once, so a failed request is not retried
            // here; any other routeState value falls through and may dispatch a new fetch.
            if (requestState is RouteRequestState.Success) return true

            if (requestState is RouteRequestState.Failure) return false

            // The origin comes from the last location update, turned into a Point by
            // ProtoUtils.toPoint; a missing update or a missing location leaves it null.
            val originLocation =
                mapboxNavigationViewModel.locationUpdate?.location
            val originPointLocation =
                if (originLocation != null) ProtoUtils.toPoint(originLocation) else null
            val destinationPoint: Point? =
                mapboxNavigationViewModel.destination?.point

            // Both ends are required; if either is null, no action is dispatched and the function
            // returns false.
            if (originPointLocation != null && destinationPoint != null) {
                val newRouteOptions = newRouteOptionsProvider.createRouteOptions(
                    navigation,
                    originPointLocation,
                    destinationPoint
                )
                // The route options built from navigation, origin and destination travel inside
                // the FetchRoute action; the store's handling of that action is what later moves
                // routeState.
                mapboxNavigation.dispatch(RouteAction.FetchRoute(newRouteOptions))

                val routeStateFlow = mapboxNavigation.select { it.routeState }
                // Filters the selected routeState flow so that only Success or Failure passes and
                // hands that stream to a0_2.j; the state is read again once this call returns.
                a0_2.j(PredicateStream(routeStateFlow) { routeState ->
                    routeState is RouteRequestState.Success || routeState is RouteRequestState.Failure
                })

                // The state is reread rather than taken from the filtered stream, so the result
                // reflects the store at the moment of return; only Success yields true.
                val updatedMapboxNavigationViewModel =
                    mapboxNavigation.state.value
                return updatedMapboxNavigationViewModel.routeState is RouteRequestState.Success
            }

            return false
        }

        /**
         * Closes [closeable]; when [cause] is given, a failure while closing is added to it as suppressed.
         */
        @JvmStatic
        fun closeWithCause(closeable: Closeable?, cause: Throwable?) {
            // A null closeable does nothing, whether or not a cause is given.
            if (closeable != null) {
                if (cause == null) {
                    // With no cause, any exception from close propagates to the caller unchanged.
                    closeable.close()
                } else {
                    // With a cause, a close failure is attached to it with addSuppressed and not
                    // rethrown, so the caller can go on to throw the original cause with the close
                    // failure recorded.
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun <K, V> pairToMap(pair: Pair<K, V>): Map<K, V> {
            // Collections.singletonMap returns an immutable one-entry map that allows a null key
            // or value; put or remove on it throws UnsupportedOperationException.
            return Collections.singletonMap(pair.first, pair.second)
        }

        @JvmStatic
        fun <K, V> firstEntryAsMap(map: LinkedHashMap<K, V>): Map<K, V> {
            // Takes the first entry in the map's iteration order, which is insertion order unless
            // the LinkedHashMap is access-ordered; an empty map makes next() throw
            // NoSuchElementException.
            val (key, value) = map.entries.iterator().next()
            return Collections.singletonMap(key, value)
        }

        @JvmStatic
        fun roundFloatToInt(x: Float): Int {
            // Math.round(Float) rounds half up and clamps to the Int range, so 2.5f gives 3, -2.5f
            // gives -2 and 1e10f gives Int.MAX_VALUE; NaN is rejected with
            // IllegalArgumentException instead of becoming 0.
            require(!x.isNaN()) { "Cannot round NaN value." }
            return Math.round(x)
        }

        @JvmStatic
        fun roundDoubleToInt(x: Double): Int {
            require(!x.isNaN()) { "Cannot round NaN value." }
            // Math.round(Double) returns a Long, so out-of-range values are clamped before
            // rounding; without that, toInt() would wrap, and 3e9 would turn negative instead of
            // giving Int.MAX_VALUE. In range, 2.5 gives 3.
            if (x > Int.MAX_VALUE) return Int.MAX_VALUE
            return if (x < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(x).toInt()
        }

        @JvmStatic
        fun <K> equalsNullable(a: K?, b: K?): Boolean {
            // Kotlin == on nullable operands is true when both are null and otherwise calls
            // a.equals(b).
            return a == b
        }

        @JvmStatic
        fun equalsString(a: String?, b: Any?): Boolean {
            // String.equals is false for any non-String b, so only another equal String matches,
            // and two nulls compare equal.
            return a == b
        }

        @JvmStatic
        fun isSentinel(`this`: Any?): Boolean {
            // An identity check, so only the exact hc0.C object matches, not one that is merely
            // equal to it.
            return `this` === hc0.C
        }

        @JvmStatic
        fun asSegment(`this`: Any?): Segment<*>? {
            // Uses the same identity test as isSentinel but throws IllegalStateException on a
            // match.
            if (`this` === hc0.C) {
                throw IllegalStateException("Does not contain segment")
            }
            // The cast is to a nullable type, so null passes through as null, while a non-Segment
            // value throws ClassCastException.
            return `this` as Segment<*>?
        }


        @JvmStatic
        fun generateUuid(): String {
            // Returns TelemetrySystemUtils.obtainUniversalUniqueIdentifier() directly, with the
            // same body as createUuid, so the two behave the same.
            return TelemetrySystemUtils.obtainUniversalUniqueIdentifier()
        }

        /**
         * Returns a hash map capacity large enough to hold [current] entries at the default load factor.
         */
        @JvmStatic
        fun growCapacity(current: Int): Int {
            var current = current
            // Negative input is returned unchanged.
            if (current >= 0) {
                // Below 3 the result is current + 1 (0 gives 1, 2 gives 3). Up to 2^30 it is
                // current / 0.75 + 1, truncated, so 3 gives 5 and 12 gives 17. From 1073741824
                // (2^30) on it saturates at Integer.MAX_VALUE.
                current =
                    if (current < 3) current + 1 else if (current < 1073741824) (current / 0.75f + 1.0f).toInt() else Integer.MAX_VALUE
            }
            return current
        }

        @JvmStatic
        fun createUuid(): String {
            return TelemetrySystemUtils.obtainUniversalUniqueIdentifier()
        }

        /**
         * Used to extract the event names from a [Value] holding a list of event entries.
         *
         * @param value list of event entries
         * @return the list of event names, or null if the value is not a list
         */
        @JvmStatic
        fun extractEventNames(value: Value): ArrayList<String>? {
            // as? yields null when contents is not a List, so non-list input returns null instead
            // of throwing.
            val entries: List<*>? = value.contents as? List<*>
            if (entries == null) {
                return null
            } else {
                val eventNames = ArrayList<String>()
                val iterator = entries.iterator()

                while (iterator.hasNext()) {
                    // Each element must be a Value, and a null or non-Value element throws.
                    // Entries whose contents are not a map, that lack an event key or whose event
                    // Value holds a non-String are skipped. For example, entries wrapping {event:
                    // "a"}, {x: 1} and {event: 2} yield ["a"].
                    val eventEntry = (iterator.next() as Value).contents as? Map<*, *>
                    val eventName = (eventEntry?.get("event") as Value?)?.contents as? String
                    if (eventName != null) {
                        eventNames.add(eventName)
                    }
                }
                // An empty list, or one with no usable names, returns an empty list rather than
                // null; null is kept for non-list input.
                return eventNames
            }
        }

        /**
         * Runs [action] for cancellation and closed-channel exceptions and rethrows anything else.
         */
        @JvmStatic
        fun ignoreCancellation(e: Exception?, action: () -> Unit) {
            // On the JVM, kotlinx.coroutines' CancellationException is this same
            // java.util.concurrent class, so coroutine cancellation also runs action, and the
            // exception is then dropped. Any other exception is rethrown unchanged, and a null e
            // reaches e!! and throws NullPointerException.
            if (e is CancellationException || e is ClosedSendChannelException || e is ClosedReceiveChannelException) {
                action.invoke()
            } else {
                throw e!!
            }
        }

        @JvmStatic
        fun measureTextWidth(textView: AppCompatTextView, text: String): Float {
            val transformationMethod: TransformationMethod? = textView.transformationMethod
            var transformedText: String? = null
            // The view's transformation method, such as all-caps or password masking, is applied
            // first so that the measured string matches what is drawn; if there is none, or it
            // returns null, the raw text is measured.
            if (transformationMethod != null) {
                transformedText = transformationMethod
                    .getTransformation(text, textView)?.toString()
            }
            // Start and end padding are added to the paint width, so the result is the width the
            // text needs inside the view on a single line, with compound drawables not counted.
            return textView.paint.measureText(transformedText ?: text) + textView.paddingStart + textView.paddingEnd
        }

        /**
         * This will count individual [DirectionsRoute.legs] and their [RouteLeg.steps] and produce a final
         * count of how many total steps there is within a given [DirectionsRoute].
         *
         * @param directionsRoute containing the legs and steps
         * @return a count of the total number of steps in the given route
         */
        @JvmStatic
        fun countRouteSteps(directionsRoute: DirectionsRoute?): Int {
            var totalSteps: Int? = 0
            val legs = directionsRoute?.legs()
            // A null route, or one whose legs() is null, returns 0.
            if (directionsRoute == null || legs == null) {
                return totalSteps!!
            } else {
                var stepCountPerLeg: Int
                for (currentLeg in legs) {
                    // A leg with null steps counts as 0, so legs of 3, null and 2 steps give a
                    // total of 5.
                    stepCountPerLeg = if (currentLeg.steps() == null) 0 else currentLeg.steps()!!.size
                    totalSteps = totalSteps!! + stepCountPerLeg
                }
                return totalSteps!!
            }
        }
    }
}
