// Stand-in for an unidentified Mapbox drop-in event bus (not served); AppCaches only creates it.
package ue;

public final class EventDispatcher {
}
