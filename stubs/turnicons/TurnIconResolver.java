// Stand-in for Mapbox Navigation ui-maneuver's internal TurnIconHelper (not served): looks the maneuver up in
// the resources by "type modifier", then modifier, then type; null when none matches.
package turnicons;

import maneuver.TurnIconResources;

public final class TurnIconResolver {
    private final TurnIconResources resources;

    public TurnIconResolver(TurnIconResources resources) {
        this.resources = resources;
    }

    public TurnIcon resolve(String type, Float degrees, String modifier, String drivingSide) {
        if (type == null) {
            return null;
        }
        Integer icon = resources.icons.get(type + " " + modifier);
        if (icon == null && modifier != null) {
            icon = resources.icons.get(modifier);
        }
        if (icon == null) {
            icon = resources.icons.get(type);
        }
        return icon == null ? null : new TurnIcon(degrees, icon, "left".equals(drivingSide));
    }
}
