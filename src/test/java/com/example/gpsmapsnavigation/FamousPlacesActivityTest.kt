/*
 * Checks the famous places list. It must hold ten entries, and tapping a row's type view opens the
 * route finder with the place's coordinates and the sender's name. Tapping its picture opens the
 * place's own map screen. The row helper scrolls, drains the main looper and forces a layout, so
 * the wanted view holder is bound before it is read.
 */
package com.example.gpsmapsnavigation

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FamousPlacesAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FamousPlacesActivityTest {
    private fun RecyclerView.row(position: Int): FamousPlacesAdapter.FamousPlacesViewHolder {
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        // measure(0, 0) passes unspecified size specs, and the fixed 1080x2000 layout gives the
        // list room to bind rows. Without it, findViewHolderForAdapterPosition can return null and
        // the cast fails.
        measure(0, 0); layout(0, 0, 1080, 2000)
        return findViewHolderForAdapterPosition(position) as FamousPlacesAdapter.FamousPlacesViewHolder
    }

    @Test
    fun listsTheTenPlacesAndARowOpensTheRouteFinderWithItsCoordinates() {
        val activity = Robolectric.buildActivity(FamousPlacesActivity::class.java).setup().get()
        val list = activity.binding.list
        assertEquals(10, list.adapter!!.itemCount)
        val last = list.row(9)
        assertEquals("Machu Picchu", last.nameView.text.toString())
        last.typeView.performClick()
        val route = shadowOf(activity).nextStartedActivity
        assertEquals(RoutFinderActivity::class.java.name, route.component!!.className)
        assertEquals(-13.163068, route.getDoubleExtra("placesLatitude", 0.0), 1e-9)
        assertEquals(-72.545128, route.getDoubleExtra("placesLongitude", 0.0), 1e-9)
        // previousActivity carries the sending screen's simple class name.
        assertEquals("FamousPlacesActivity", route.getStringExtra("previousActivity"))

        val first = list.row(0)
        assertEquals("Eiffel Tower", first.nameView.text.toString())
        assertEquals(activity.getString(com.tornado.tech.gps.map.navigation.R.string.eiffel_tower_address),
            first.addressView.text.toString())
        // The picture shows the place on its own map.
        first.imageView.performClick()
        val map = shadowOf(activity).nextStartedActivity
        assertEquals(FamousPlaceMapActivity::class.java.name, map.component!!.className)
        // Only the latitude extra is checked for the map intent.
        assertEquals(48.858093, map.getDoubleExtra("placesLatitude", 0.0), 1e-9)
    }
}
