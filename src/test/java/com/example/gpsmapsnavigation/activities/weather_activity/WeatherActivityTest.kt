package com.example.gpsmapsnavigation.activities.weather_activity

import android.content.Intent
import app.helper.WeatherCache
import kotlinx.coroutines.runBlocking
import localserver.LocalServers
import network.ApiClientHolder
import network.ServerSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the tests launch the screens directly.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeatherActivityTest {
    @Test
    fun showsCurrentWeatherAndForecastForALocationFromTheServer() {
        LocalServers.ensureStarted(ServerSettings.baseUrl)
        val response = runBlocking { ApiClientHolder.apiCall.getWeather(51.5, -0.1, "key", "metric") }
        val activity = Robolectric.buildActivity(WeatherActivity::class.java,
            Intent().putExtra("activityName", "MenuActivity")).setup().get()
        activity.showWeather(response.body()!!)

        val first = response.body()!!.list[0]
        assertEquals("London", activity.binding.cityName.text.toString())
        assertEquals("${Math.round(first.main.temp)}°C", activity.binding.temperature.text.toString())
        assertNotNull(activity.binding.weatherIcon.drawable)
        assertEquals(40, activity.binding.forecastRecyclerView.adapter!!.itemCount)
        assertEquals("MenuActivity", activity.activityName)
        WeatherCache.cachedWeather = null
    }

    @Test
    fun aRequestWithoutKeyIsRefused() {
        LocalServers.ensureStarted(ServerSettings.baseUrl)
        assertFalse(runBlocking { ApiClientHolder.apiCall.getWeather(51.5, -0.1, "", "metric") }.isSuccessful)
    }
}
