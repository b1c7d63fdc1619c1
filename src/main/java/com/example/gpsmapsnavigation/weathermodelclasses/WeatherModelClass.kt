/*
 * WeatherActivity reads city.name and, for each entry of list, dt_txt, main.temp, wind.speed and
 * the first weather element's icon and description.
 */
package com.example.gpsmapsnavigation.weathermodelclasses

import androidx.annotation.Keep

/**
 * The forecast answer of the weather server: three-hourly entries for the next days, metric units.
 * Keep stops the shrinker from renaming fields, so they still match the response keys.
 */
@Keep
data class WeatherModelClass(val cod: String, val list: List<WeatherItem>, val city: City)

/**
 * dt_txt is split at its space into the date used for the weekday and the time used for the row
 * label.
 */
@Keep
data class WeatherItem(val dt: Long, val dt_txt: String, val main: Main, val weather: List<Weather>, val wind: Wind)

@Keep
data class Main(val temp: Double, val humidity: Int)

@Keep
data class Weather(val main: String, val description: String, val icon: String)

@Keep
data class Wind(val speed: Double)

@Keep
data class City(val name: String, val country: String)
