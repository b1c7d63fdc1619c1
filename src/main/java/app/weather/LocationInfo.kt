/*
 * An immutable place record pairing city and address names with coordinates.
 */
package app.weather

class LocationInfo(
    val cityName: String,
    val addressName: String,
    val latitude: Double,
    val longitude: Double
)
