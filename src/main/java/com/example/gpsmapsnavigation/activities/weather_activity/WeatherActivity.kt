package com.example.gpsmapsnavigation.activities.weather_activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ForecastAdapter
import app.ads2.AdLoadListener
import app.ads2.AdManager
import app.config.AppConfig
import app.helper.Common
import app.helper.WeatherCache
import app.ui.ActivityWeatherBinding
import app.weather.ForecastItem
import app.weather2.ButtonClickListener
import app.weather2.PermissionCallback
import app.weather2.SettingsCallback
import com.example.gpsmapsnavigation.weathermodelclasses.WeatherModelClass
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.math.roundToInt

/**
 * Current weather and the forecast for Common.latitude/longitude, from the weather server.
 */
class WeatherActivity : AppCompatActivity() {
    var activityName: String? = null
    var interstitialAd: InterstitialAd? = null
    lateinit var binding: ActivityWeatherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        activityName = intent.getStringExtra("activityName")
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        binding.forecastRecyclerView.layoutManager = LinearLayoutManager(this)

        if (isOnline() && AppConfig.weatherNativeShow) {
            if (AdManager.interstitialAd == null) {
                InterstitialAd.load(this, AppConfig.adUnitId, AdRequest.Builder().build(),
                    AdLoadListener(PermissionCallback(this), this, ButtonClickListener(this), SettingsCallback(this)))
            }
        } else {
            binding.adContainer.visibility = View.GONE
        }
        WeatherCache.cachedWeather?.let { showWeather(it) }
    }

    fun isOnline(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** Shows the first entry as the current weather and every entry as a forecast row. */
    fun showWeather(weather: WeatherModelClass) {
        WeatherCache.cachedWeather = weather
        binding.cityName.text = weather.city.name
        val rows = ArrayList<ForecastItem>()
        for (item in weather.list) {
            val temperature = "${item.main.temp.roundToInt()}°C"
            val wind = "${item.wind.speed} m/s"
            val icon = item.weather.firstOrNull()?.icon ?: ""
            val day = Common.getDayOfWeek(item.dt_txt.substringBefore(' '))
            rows.add(ForecastItem(day, item.dt_txt.substringAfter(' ').take(5), temperature, icon, wind))
        }
        weather.list.firstOrNull()?.let { now ->
            binding.temperature.text = rows[0].temperature
            binding.windSpeed.text = rows[0].windSpeed
            binding.description.text = now.weather.firstOrNull()?.description
            binding.weatherIcon.setImageDrawable(Common.getWeatherIcon(this, rows[0].iconCode))
        }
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
                finish()
            }
        }
    }
}
