/*
 * Exposes route segments as a stream, takes selected map points, and receives updated segment
 * lists.
 */
package app.ui2;

import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.List;

import routes.RouteSegment;
import streams.DataStream;

public interface RouteSource {

    DataStream<List<RouteSegment>> getRouteStream();

    void onPointSelected(Point point);

    void onSegmentsUpdated(id.UpdateReason reason, ArrayList segments);
}
