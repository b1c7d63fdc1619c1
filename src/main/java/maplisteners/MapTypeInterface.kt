/*
 * MapTypeSheet casts its host context to this interface and calls setMapType with 1, 2 or 3.
 */
package maplisteners

/**
 * Implemented by a screen whose map type the map-type sheet switches: 1 streets, 2 satellite,
 * 3 traffic.
 */
interface MapTypeInterface {
    fun setMapType(mapType: Int)
}
