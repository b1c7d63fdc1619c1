/*
 * The property is read only once, when the object is first used, and Retrofit requires the value
 * to end in a slash.
 */
package network

/**
 * The one setting for the base URL of the web APIs the app calls (weather, currency, places,
 * directions). Runs and
 * tests point it at the local servers of stubs/ through the system property "gpsmaps.api.url".
 */
object ServerSettings {
    val baseUrl: String = System.getProperty("gpsmaps.api.url", "http://127.0.0.1:8977/")
}
