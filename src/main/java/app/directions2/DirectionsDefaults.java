/*
 * Exposes a shared map built by RouteUtils.pairToMap from the engine/electric pair.
 */
package app.directions2;

import java.util.Map;

import app.route.RouteUtils;
import kotlin.Pair;

public final class DirectionsDefaults {
    public static final Map<String, String> defaults = RouteUtils.pairToMap(new Pair<>("engine", "electric"));
}
