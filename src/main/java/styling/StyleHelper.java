/*
 * Rebuilds the marker data on each call: every point becomes a feature, any source with the same
 * id is removed, and one new GeoJSON source that holds all the features is added.
 */
package styling;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import java.util.ArrayList;
import java.util.List;

/** Puts marker points on a map style as the GeoJSON source "marker-source-id". */
public final class StyleHelper {
    private StyleHelper() {}

    public static void applyStyle(Style style, List<Point> markers) {
        List<Feature> features = new ArrayList<>();
        for (Point p : markers) features.add(Feature.fromGeometry(p));
        // Removing the old source first keeps the id free for addStyleSource, so each call
        // replaces the markers instead of adding to them, and an empty list leaves an empty
        // source.
        if (style.styleSourceExists("marker-source-id")) style.removeStyleSource("marker-source-id");
        style.addStyleSource(new GeoJsonSource.Builder("marker-source-id")
                .featureCollection(FeatureCollection.fromFeatures(features)).build());
    }
}
