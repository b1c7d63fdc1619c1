/*
 * Wraps a read-only list of map query results in one holder.
 */
package building

import com.mapbox.maps.QueriedFeature

class BuildingFeatures(val buildings: List<QueriedFeature>)
