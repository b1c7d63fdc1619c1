/*
 * Holds one shared, mutable list of map points inside its MarkerData, empty until something adds
 * to it.
 */
package app.ui2;

import com.mapbox.geojson.Point;
import java.util.ArrayList;
import java.util.List;

/** Marker data that dalvovex.StyleLoadedHandler (any kind but 0) puts on the map style. */
public class AreaController {
    public final MarkerData mMarkerData = new MarkerData();

    public static class MarkerData {
        public final List<Point> markers = new ArrayList<>();
    }
}
