// Stand-in for Mapbox Navigation ui-maneuver's TurnIconResources (not served): the icon for each maneuver,
// keyed "type modifier" (e.g. "turn left") or by the type or modifier alone.
package maneuver;

import java.util.HashMap;
import java.util.Map;

public final class TurnIconResources {
    public final Map<String, Integer> icons = new HashMap<>();
}
