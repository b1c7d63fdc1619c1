/*
 * Weather screen flow: onCreate registers the back handler, points AdManager's finish action at
 * this screen, starts the ad loads when online, and shows any forecast already held in
 * WeatherCache. onResume fetches only while that cache is empty; otherwise it shows a prompt
 * button for whichever of internet or GPS is off. showWeather stores each result in WeatherCache
 * before drawing it, which stops later onResume calls and later openings of this screen from
 * fetching again. Back prefers the shared interstitial in AdManager over this screen's own.
 */
package com.example.gpsmapsnavigation.activities.weather_activity

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ForecastAdapter
import app.ads2.AdLoadListener
import app.ads2.AdManager
import app.ads2.AdManager2
import app.config.AppConfig
import app.helper.ActivityLogger
import app.helper.Common
import app.helper.WeatherCache
import app.helper.fetchWeather
import app.listeners.ClickListener
import app.listeners.ConnectionRetryListener
import app.listeners.MainThreadTask
import app.ui.ActivityWeatherBinding
import app.weather.ForecastItem
import app.weather2.AdCallback
import app.weather2.AdFailureCallback
import app.weather2.InterstitialLoadedCallback
import app.weather2.WeatherFinishAction
import app.weather2.InterstitialFailedCallback
import app.weather2.InterstitialDismissedCallback
import com.example.gpsmapsnavigation.weathermodelclasses.WeatherModelClass
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.tornado.tech.gps.map.navigation.R
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import menuactions.MenuButtonListener

/**
 * Current weather and the forecast for Common.latitude/longitude, from the weather server.
 */
class WeatherActivity : AppCompatActivity() {
    /**
     * Taken from the "activityName" extra; null when the opener did not set it.
     */
    var activityName: String? = null
    /**
     * This screen's own interstitial, used on back only when AdManager holds none.
     */
    var interstitialAd: InterstitialAd? = null
    lateinit var binding: ActivityWeatherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        ActivityLogger(this, 0).logEvent("WeatherActivity")
        activityName = intent.getStringExtra("activityName")
        // backPressCallback is a property initialised during construction, so it already exists
        // here; tying it to this lifecycle removes it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        // AdManager.adFinishAction is shared, so this replaces whatever action the previous screen
        // set.
        AdManager.adFinishAction = WeatherFinishAction(this)
        binding.backBtn.setOnClickListener(ClickListener(3, this))
        // Set before showWeather can attach an adapter, which may happen a few lines below from
        // the cache.
        binding.forecastRecyclerView.layoutManager = LinearLayoutManager(this)

        if (isOnline() && AppConfig.weatherNativeShow) {
            AdManager2.loadNativeAd(this, AppConfig.adUnitId, AdCallback(this), AdFailureCallback(this))
            // Loads its own interstitial only when no shared one is waiting, since back shows the
            // shared one first.
            if (AdManager.interstitialAd == null) {
                InterstitialAd.load(this, AppConfig.adUnitId, AdRequest.Builder().build(),
                    AdLoadListener(InterstitialFailedCallback(this), this, InterstitialLoadedCallback(this), InterstitialDismissedCallback(this)))
            }
        } else {
            // Offline, or with the native ad turned off, the ad area is collapsed and no
            // interstitial is requested.
            binding.adContainer.visibility = View.GONE
        }
        // A cached forecast is drawn at once without a network call.
        WeatherCache.cachedWeather?.let { showWeather(it) }
    }

    /** Without a shown forecast: fetches it, or prompts for internet or GPS (also on coming back from their settings). */
    override fun onResume() {
        super.onResume()
        // Once a forecast is cached, neither a fetch nor a prompt update happens.
        if (WeatherCache.cachedWeather != null) return
        val gpsOn = (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
        binding.promptButton.visibility = if (isOnline() && gpsOn) View.GONE else View.VISIBLE
        // Internet is checked first, so with both internet and GPS off the button asks for
        // internet.
        if (!isOnline()) {
            binding.promptButton.setText(R.string.enableInternetLabel)
            binding.promptButton.setOnClickListener(ConnectionRetryListener(this, 1))
        } else if (!gpsOn) {
            binding.promptButton.setText(R.string.enableGpsLabel)
            binding.promptButton.setOnClickListener(MenuButtonListener(this, 2))
        } else {
            // Launched in lifecycleScope, so the fetch is cancelled with the activity; success
            // goes to showWeather and failure posts MainThreadTask kind 2 to the UI thread.
            lifecycleScope.launch {
                fetchWeather(Common.latitude, Common.longitude, { showWeather(it) },
                    { runOnUiThread(MainThreadTask(this@WeatherActivity, 2)) }, this@WeatherActivity)
            }
        }
    }

    fun isOnline(): Boolean {
        // Returns false when the service is missing or there is no active network.
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** Shows the first entry as the current weather and every entry as a forecast row. */
    fun showWeather(weather: WeatherModelClass) {
        // Cached first, so onResume skips fetching from now on.
        WeatherCache.cachedWeather = weather
        binding.cityName.text = weather.city.name
        val rows = ArrayList<ForecastItem>()
        for (item in weather.list) {
            // roundToInt rounds to the nearest whole degree, halves up: 21.5 gives "22°C" and -3.4
            // gives "-3°C".
            val temperature = "${item.main.temp.roundToInt()}°C"
            val wind = "${item.wind.speed} m/s"
            // An entry with an empty weather list gets an empty icon code.
            val icon = item.weather.firstOrNull()?.icon ?: ""
            // dt_txt holds a date and a time separated by one space. The date part goes to
            // getDayOfWeek, and the first five characters of the time part give the row label, so
            // "15:00:00" becomes "15:00".
            val day = Common.getDayOfWeek(item.dt_txt.substringBefore(' '))
            rows.add(ForecastItem(day, item.dt_txt.substringAfter(' ').take(5), temperature, icon, wind))
        }
        // rows has one row per entry, so rows[0] exists whenever the first entry does; with an
        // empty list the current-weather views keep their old values.
        weather.list.firstOrNull()?.let { now ->
            binding.temperature.text = rows[0].temperature
            binding.windSpeed.text = rows[0].windSpeed
            binding.description.text = now.weather.firstOrNull()?.description
            binding.weatherIcon.setImageDrawable(Common.getWeatherIcon(this, rows[0].iconCode))
        }
        // A new adapter on each call replaces the previous rows.
        binding.forecastRecyclerView.adapter = ForecastAdapter(this, rows)
    }

    /** Back shows the shared interstitial, else this screen's own, and finishes when there is none. */
    val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val shared = AdManager.interstitialAd
            val own = interstitialAd
            if (shared != null) {
                shared.show(this@WeatherActivity)
            } else if (own != null) {
                own.show(this@WeatherActivity)
            } else {
                // Only the no-ad branch finishes here; when an ad is shown the screen stays open
                // behind it.
                finish()
            }
        }
    }
}
