// Stand-in for Mapbox Navigation ui-maneuver's LaneIconResources (not served): the icon for each lane
// indication, keyed by its name (e.g. "straight", "left").
package lanes;

import java.util.HashMap;
import java.util.Map;

public final class LaneIconResources {
    /**
     * Starts empty, so a lookup gives null, where ui-maneuver's LaneIconResources has a default
     * icon per lane indication.
     */
    public final Map<String, Integer> icons = new HashMap<>();
}
