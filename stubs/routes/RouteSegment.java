// Stand-in for a Mapbox Navigation drop-in UI internal (not served): one segment of a route.
package routes;

public interface RouteSegment {}
