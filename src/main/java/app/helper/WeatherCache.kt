/*
 * One process-wide nullable slot: it starts empty, and the last value written replaces any earlier
 * one.
 */
package app.helper

import com.example.gpsmapsnavigation.weathermodelclasses.WeatherModelClass

/** The last forecast the weather screen showed; MenuActivity clears it. */
object WeatherCache {
    var cachedWeather: WeatherModelClass? = null
}
