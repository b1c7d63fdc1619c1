/*
 * Clicks three menu tiles in turn and checks the target class of the intent each one starts.
 */
package com.example.gpsmapsnavigation.activities.menu_activity

import com.example.gpsmapsnavigation.FamousPlacesActivity
import com.example.gpsmapsnavigation.NearByPlacesActivity
import com.example.gpsmapsnavigation.activities.area_finder_activity.DalvoVexActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuPlacesTilesTest {
    // The nearby places, famous places and area measurement tiles open their screens.
    @Test
    fun placesAndAreaTilesOpenTheirScreens() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        // Pairs are clicked in order and nextStartedActivity pops one intent per click, so each
        // assertion sees only its own tile's intent; component!! fails if a tile starts an intent
        // that names no class.
        for ((tile, screen) in listOf(menu.binding.nearbyPlaces to NearByPlacesActivity::class.java,
                menu.binding.famousPlaces to FamousPlacesActivity::class.java,
                menu.binding.areaMeasurement to DalvoVexActivity::class.java)) {
            tile.performClick()
            val intent = shadowOf(menu).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
        }
    }
}
