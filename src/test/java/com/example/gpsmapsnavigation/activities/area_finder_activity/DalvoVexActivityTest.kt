/*
 * Checks the area-measuring screen by tapping map points through real touch events, closing the
 * shape on its first marker and reading the area shown in each unit. launch() centres the camera
 * on the test square, and tap() turns a coordinate into a pixel and sends a down event and an up
 * event there. drawSquare() taps the four corners and then the first one again to close the shape.
 * Expected areas come from the spherical value in squareMetres and are compared within 0.3 %. Unit
 * choices go through the popup menu and are saved in shared preferences, and each test first
 * resets the cached preferences and the view-model factory.
 */
package com.example.gpsmapsnavigation.activities.area_finder_activity

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import app.helper.PrefsHelper
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import kotlin.math.abs
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class DalvoVexActivityTest {
    @Before
    fun fresh() {
        // Each test has its own Application: no cached preferences or view-model factory of an earlier one.
        PrefsHelper.prefs = null
        PrefsHelper.editor = null
        // The field is private and static, so it is made accessible and set to null; the next
        // factory request then builds a new one for this test's Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    // A 0.002° x 0.002° cell north-east of (0, 0): on the sphere its area is
    // R² · Δλ · (sin φ2 − sin φ1), about 49,500 m².
    private val corners = listOf(
        Point.fromLngLat(0.0, 0.0), Point.fromLngLat(0.002, 0.0),
        Point.fromLngLat(0.002, 0.002), Point.fromLngLat(0.0, 0.002)
    )
    /**
     * Δλ and φ2 are both 0.002° in radians, about 3.4907e-5, and φ1 = 0 gives sin φ1 = 0.
     */
    private val d = Math.toRadians(0.002)
    /**
     * 6371009² × 3.4907e-5 × sin(3.4907e-5) ≈ 49,459 m², the figure that every unit check scales
     * from.
     */
    private val squareMetres = 6371009.0 * 6371009.0 * d * sin(d)

    private fun launch(): DalvoVexActivity {
        val activity = Robolectric.buildActivity(DalvoVexActivity::class.java).setup().get()
        // Runs work posted during setup before the camera is set.
        shadowOf(Looper.getMainLooper()).idle()
        // Centring on (0.001, 0.001), the middle of the square, at zoom 15 places its corners
        // around the centre of the map view.
        activity.binding.mapView.getMapboxMap().setCamera(
            CameraOptions.Builder().center(Point.fromLngLat(0.001, 0.001)).zoom(15.0).build()
        )
        return activity
    }

    private fun DalvoVexActivity.tap(point: Point) {
        val map = binding.mapView
        val at = map.getMapboxMap().pixelForCoordinate(point)
        val t = SystemClock.uptimeMillis()
        // Both events share one timestamp and one pixel, so the map receives a tap rather than a
        // drag.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            map.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at.x.toFloat(), at.y.toFloat(), 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun DalvoVexActivity.drawSquare() {
        corners.forEach { tap(it) }
        tap(corners[0]) // tapping the first marker closes the shape
    }

    private fun DalvoVexActivity.chooseUnit(index: Int) {
        binding.areaUnit.performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // Fires the popup's item listener directly with the item at index; the asserts that follow
        // pair index 1 with km² and index 2 with ft².
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(index))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun DalvoVexActivity.assertShown(expected: Double, unit: String) {
        assertEquals(unit, binding.areaUnit.text.toString())
        // Parses the displayed text as a Double; the fixed 0.005 in the check below widens the
        // band for small values, since for 0.0495 km² a 0.3 % margin alone allows only 0.00015.
        val shown = binding.calculatedArea.text.toString().toDouble()
        // Within 0.3 %: the Earth's radius differs slightly between spherical area formulas.
        assertTrue("$shown $unit for $expected", abs(shown - expected) <= expected * 0.003 + 0.005)
    }

    @Test
    fun tappedSquareShowsItsAreaInEachUnitAndUndoTakesPointsBack() {
        val activity = launch()
        activity.drawSquare()
        // Four corners plus the closing tap give five points.
        assertEquals(5, activity.points!!.size)
        activity.assertShown(squareMetres, "m²")
        activity.chooseUnit(1)
        activity.assertShown(squareMetres / 1e6, "km²")
        activity.chooseUnit(2)
        // 49,459 m² × 10.7639 ≈ 532,370 ft².
        activity.assertShown(squareMetres * 10.7639, "ft²")
        val prefs = activity.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE)
        // The last unit chosen is saved under "areaUnit".
        assertEquals("ft²", prefs.getString("areaUnit", null))

        val style = activity.binding.mapView.getMapboxMap().getStyle()!!
        assertTrue(style.styleLayerExists("fill-layer-id"))
        // The first undo removes the closing point, and with it the fill layer and the fourth line
        // layer.
        activity.binding.backward.performClick()
        assertEquals(4, activity.points!!.size)
        assertFalse(style.styleLayerExists("fill-layer-id"))
        assertFalse(style.styleLayerExists("line-layer-id4"))
        // A second undo leaves three points and three markers, and removes line-layer-id3 while
        // line-layer-id2 remains.
        activity.binding.backward.performClick()
        assertEquals(3, activity.points!!.size)
        assertEquals(3, activity.pointAnnotationManager.annotations.size)
        assertFalse(style.styleLayerExists("line-layer-id3"))
        assertTrue(style.styleLayerExists("line-layer-id2"))
    }

    @Test
    fun closedShapeTakesNoTapsUntilUndone() {
        val activity = launch()
        activity.drawSquare()
        // A tap inside the closed square must be ignored.
        activity.tap(Point.fromLngLat(0.001, 0.001))
        assertEquals(5, activity.points!!.size)
        activity.binding.backward.performClick()
        // After the undo the shape is open again, so this tap is accepted and brings both points
        // and markers back to five.
        activity.tap(Point.fromLngLat(0.001, 0.003))
        assertEquals(5, activity.points!!.size)
        assertEquals(5, activity.annotations!!.size)
    }

    @Test
    fun savedUnitIsShownAtStart() {
        // Saved before the activity is created, so the unit is read at start.
        PrefsHelper.setStringPrefs(RuntimeEnvironment.getApplication(), "areaUnit", "km²")
        val activity = launch()
        activity.drawSquare()
        activity.assertShown(squareMetres / 1e6, "km²")
    }
}
