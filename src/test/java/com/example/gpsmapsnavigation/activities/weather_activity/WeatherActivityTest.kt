/*
 * Robolectric tests of the weather screen against the local servers, with the device put at 51.5,
 * -0.1 and GPS on before each test. openFromMenu reaches the screen through the menu tile, and
 * idleUntil keeps turning the main looper until a condition holds, because the forecast arrives
 * from a network call. The tests cover a full fetch and the back press through the shared
 * interstitial, the fetch of missing API keys from remote config, an error answer shown as a
 * toast, and the prompts shown when GPS is off or the device is offline.
 */
package com.example.gpsmapsnavigation.activities.weather_activity

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import app.ads2.AdManager
import app.config.AppConfig
import app.helper.Common
import app.helper.RemoteConfigInitializer
import app.helper.RemoteConfigLoader
import app.helper.WeatherCache
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tornado.tech.gps.map.navigation.R
import localserver.LocalServers
import network.ServerSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

@RunWith(RobolectricTestRunner::class)
class WeatherActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun deviceAt51N() {
        LocalServers.ensureStarted(ServerSettings.baseUrl)
        // Emptied so that no forecast cached by an earlier test is present; the first test reads
        // this cache after its own fetch.
        WeatherCache.cachedWeather = null
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Common.latitude = 51.5
        Common.longitude = -0.1
    }

    // Opened through the menu tile, as a user does.
    private fun openFromMenu(): WeatherActivity {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        menu.binding.weatherForecast.performClick()
        // The intent the menu started is used, so the screen gets whatever extras the tile puts in
        // it.
        return Robolectric.buildActivity(WeatherActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
    }

    private fun idleUntil(done: () -> Boolean) {
        // Waits at most 10 seconds; on timeout it returns quietly and the assertions that follow
        // report the failure.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the server's thread time to answer before the looper is turned
            // again.
            Thread.sleep(20)
        }
    }

    @Test
    fun showsCurrentWeatherAndForecastForTheDeviceLocationAndBackEndsThroughTheAd() {
        AppConfig.weatherApiKey = "key"
        val activity = openFromMenu()
        idleUntil { activity.binding.forecastRecyclerView.adapter != null }

        val first = WeatherCache.cachedWeather!!.list[0]
        assertEquals("London", activity.binding.cityName.text.toString())
        // The shown temperature is the first forecast entry rounded, so for example 15.6 shows as
        // "16°C".
        assertEquals("${Math.round(first.main.temp)}°C", activity.binding.temperature.text.toString())
        assertNotNull(activity.binding.weatherIcon.drawable)
        assertEquals(40, activity.binding.forecastRecyclerView.adapter!!.itemCount)

        // Back shows the shared interstitial; once dismissed, the screen goes back to the menu.
        AdManager.load(activity, "", { AdManager.interstitialAd = it }, {}, {})
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.backBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(AdManager.interstitialAd)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAKeyTheKeysAreFetchedFirstAndTheForecastFollowsOnReturn() {
        AppConfig.weatherApiKey = ""
        val controller = Robolectric.buildActivity(WeatherActivity::class.java).setup()
        // With no key the screen fetches the keys first, so this wait ends once AppConfig has a
        // key while the forecast is still not loaded.
        idleUntil { AppConfig.weatherApiKey.isNotEmpty() }
        assertNull(controller.get().binding.forecastRecyclerView.adapter)
        // Fetched keys that lack an entry are taken as far as they go, and the app goes on.
        val keys = RemoteConfigInitializer.remoteConfig.getString("api_keys_config")
        // The config string is swapped by writing into the remote config's private values map
        // through reflection.
        val values = FirebaseRemoteConfig::class.java.getDeclaredField("values").apply { isAccessible = true }
            .get(RemoteConfigInitializer.remoteConfig) as MutableMap<String, String>
        values["api_keys_config"] = "{\"mapboxAPI_data\":{\"api_key\":\"pk.other\"}}"
        // A successful task makes the loader apply the partial JSON: the mapbox key is taken even
        // though the other entries are missing.
        RemoteConfigLoader().onComplete(Tasks.forResult(null))
        assertEquals("pk.other", AppConfig.mapboxApiKey)
        values["api_keys_config"] = keys
        RemoteConfigLoader().onComplete(Tasks.forResult(null))

        // Pausing and resuming makes the screen fetch now that a key exists.
        controller.pause().resume()
        idleUntil { controller.get().binding.forecastRecyclerView.adapter != null }
        assertEquals("London", controller.get().binding.cityName.text.toString())
    }

    @Test
    fun anErrorAnswerFromTheServiceIsToldAsAnError() {
        AppConfig.weatherApiKey = "key"
        Common.latitude = 95.0 // the service answers 400 for a latitude past the pole
        val activity = Robolectric.buildActivity(WeatherActivity::class.java).setup().get()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertNull(activity.binding.forecastRecyclerView.adapter)
    }

    @Test
    fun offlineOrWithGpsOffItPromptsInsteadOfFetching() {
        AppConfig.weatherApiKey = "key"
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val gpsOff = Robolectric.buildActivity(WeatherActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.enableGpsLabel), gpsOff.binding.promptButton.text.toString())

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // GPS is still off here, so this second screen is both offline and without GPS; its ad
        // container is hidden and pressing the prompt opens a dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = Robolectric.buildActivity(WeatherActivity::class.java).setup().get()
        assertEquals(View.GONE, offline.binding.adContainer.visibility)
        offline.binding.promptButton.performClick()
        assertNotNull(ShadowDialog.getLatestDialog())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(offline.binding.forecastRecyclerView.adapter)
    }
}
