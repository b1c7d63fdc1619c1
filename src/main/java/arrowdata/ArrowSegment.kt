package arrowdata

import com.mapbox.geojson.Point

/**
 * The points of one route arrow, in travel order; the last two give the arrow head's bearing.
 */
class ArrowSegment(val points: List<Point>)
