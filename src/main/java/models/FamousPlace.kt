package models

import com.mapbox.geojson.Point

/**
 * A landmark of the famous places list: its name, its address and where it stands.
 */
data class FamousPlace(val name: String, val address: String, val point: Point)
