/*
 * Covers the first-run flow and the menu: choosing a language, the features and permission
 * screens, every menu tile, the drawer, sharing, back-press handling and the rating dialog.
 * Screens are built one at a time with Robolectric, and each is linked to the next by passing the
 * intent one started into the next buildActivity call. Results are read from the same
 * "SHARED_PREFS" file the app writes. Before each test the cached preferences and the view-model
 * factory are cleared, because every test runs with a new Application.
 */
package com.example.gpsmapsnavigation.activities.menu_activity

import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import app.helper.Common
import app.helper.PrefsHelper
import com.example.gpsmapsnavigation.PermissionActivity
import com.example.gpsmapsnavigation.activities.feature_activity.FeaturesActivity
import com.example.gpsmapsnavigation.activities.localization.LanguageActivity
import com.tornado.tech.gps.map.navigation.R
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class OnboardingAndMenuTest {
    /**
     * A getter, so every read asks the current Application for the file instead of reusing one
     * from an earlier test.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE)

    @Before
    fun fresh() {
        PrefsHelper.prefs = null
        PrefsHelper.editor = null
        // Reflection nulls the factory's private static singleton, so the next request creates one
        // for this test's Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Pops the most recent started intent and returns its target class name; component!! fails for
     * an intent that names no class.
     */
    private fun next(activity: android.app.Activity): String = shadowOf(activity).nextStartedActivity.component!!.className

    @Test
    fun languageIsSavedAndNextGoesToFeaturesFromSplashElseToTheMenu() {
        // The "activityName" extra tells the language screen where it was opened from, and the
        // test expects that to decide where Next leads.
        val fromSplash = Intent().putExtra("activityName", "SplashActivity")
        val language = Robolectric.buildActivity(LanguageActivity::class.java, fromSplash).setup().get()
        language.binding.germanRadio.isChecked = true
        language.binding.next.performClick()
        assertEquals("de", prefs.getString("language", null))
        // languageCheck must be false once a language has been saved.
        assertFalse(prefs.getBoolean("languageCheck", true))
        assertEquals(FeaturesActivity::class.java.name, next(language))

        // Nothing is ticked on this screen; only where Next leads is checked.
        val fromMenu = Robolectric.buildActivity(LanguageActivity::class.java, Intent().putExtra("activityName", "MenuActivity")).setup().get()
        fromMenu.binding.next.performClick()
        assertEquals(MenuActivity::class.java.name, next(fromMenu))
    }

    @Test
    fun germanChosenFromTheDrawerShowsTheMenuInGerman() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        menu.binding.drawerItem.language.performClick()
        val language = Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        language.binding.germanRadio.isChecked = true
        language.binding.next.performClick()
        // The host's part: the system applies the per-app locale the app asked for.
        val asked = language.getSystemService(LocaleManager::class.java).applicationLocales
        // Setting the qualifiers to the requested tag, "de" here, makes activities built
        // afterwards load their strings from the German resources.
        RuntimeEnvironment.setQualifiers(asked[0].toLanguageTag())
        val german = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(language).nextStartedActivity).setup().get()
        // routFinder and weatherForecast are cast to TextView so their labels can be read.
        assertEquals("Routenplaner", (german.binding.routFinder as TextView).text.toString())
        assertEquals("Wetter", (german.binding.weatherForecast as TextView).text.toString())
        // No language code resets the app to the system's locale.
        Common.setAppLanguage(german, null)
        // An empty list means no per-app locale is set any more.
        assertTrue(german.getSystemService(LocaleManager::class.java).applicationLocales.isEmpty)
    }

    @Test
    fun featuresThenPermissionLeadToTheMenu() {
        val features = Robolectric.buildActivity(FeaturesActivity::class.java).setup().get()
        features.binding.actionButton.performClick()
        // firstTime must be false once the features screen has been passed.
        assertFalse(prefs.getBoolean("firstTime", true))
        assertEquals(PermissionActivity::class.java.name, next(features))

        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        permission.binding.secondaryButton.performClick()
        assertEquals(MenuActivity::class.java.name, next(permission))
    }

    @Test
    fun tilesDrawerAndShareDoTheirJobs() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        idle()
        // Keys are tile views and values are the simple class names each tile should start.
        val tiles = mapOf(
            menu.binding.routFinder to "RoutFinderActivity", menu.binding.nearbyPlaces to "NearByPlacesActivity",
            menu.binding.famousPlaces to "FamousPlacesActivity", menu.binding.weatherForecast to "WeatherActivity",
            menu.binding.areaMeasurement to "DalvoVexActivity", menu.binding.currentLocation to "CurrentLocationActivity",
            menu.binding.currencyConverter to "CurrencyConverterActivity", menu.binding.satelliteView to "SatelliteViewActivity",
            menu.binding.trafficView to "TrafficMapActivity", menu.binding.speedometer to "SpeedometerActivity",
            menu.binding.subscriptionIcon to "SubscriptionActivity",
        )
        for ((tile, screen) in tiles) {
            tile.performClick()
            // endsWith with a leading dot matches the class name in any package, but not a longer
            // name that merely ends with the same word.
            assertTrue(screen, next(menu).endsWith(".$screen"))
        }
        // The closed drawer starts to move only when the button opens it.
        var moving = false
        menu.binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                // Once true it stays true, so the drawer settling afterwards into an idle state
                // cannot hide that it started moving.
                moving = moving || newState == DrawerLayout.STATE_SETTLING
            }
        })
        menu.binding.drawerMenu.performClick()
        assertTrue(moving)

        menu.binding.drawerItem.drawerShare.performClick()
        val chooser = shadowOf(menu).nextStartedActivity
        // The share tile starts a chooser, and the intent being shared sits inside it under
        // EXTRA_INTENT.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must end with the app's store id.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.tornado.tech.gps.map.navigation"))
    }

    @Test
    fun backOffersTheRatingOnceADayThenExitsOnTheSecondPress() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        menu.onBackPressedDispatcher.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The saved date must be today's date in yyyy-MM-dd form with the default locale.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()), prefs.getString("todayDate", null))
        ShadowDialog.getLatestDialog().dismiss()

        // The second press is expected to show the exit toast and leave the activity running; only
        // the third press finishes it.
        menu.onBackPressedDispatcher.onBackPressed()
        assertEquals(menu.getString(R.string.exitInfo), ShadowToast.getTextOfLatestToast())
        assertFalse(menu.isFinishing)
        menu.onBackPressedDispatcher.onBackPressed()
        assertTrue(menu.isFinishing)
    }

    @Test
    fun highRatingsOpenTheStoreAndLowOnesThankForTheFeedback() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        // Opens the rating dialog directly instead of through a back press.
        menu.showRateUsDialog(false)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<ImageView>(R.id.star5_exit).performClick()
        assertTrue(prefs.getBoolean("rateUsCheck", false))
        // Five stars must set rateUsCheck and open the store page through a market URI.
        assertEquals("market://details?id=com.tornado.tech.gps.map.navigation", shadowOf(menu).nextStartedActivity.dataString)

        menu.showRateUsDialog(false)
        ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.star2_exit).performClick()
        // Advances the main looper's virtual clock by 2 s, so any work the low rating posted with
        // a delay runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(View.GONE, menu.binding.rateUsLayout.root.visibility)
        // getLatestDialog() now refers to the newest dialog, which must be showing while the
        // rating layout is hidden.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
