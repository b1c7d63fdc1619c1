// Stand-in for Mapbox Navigation ui-maneuver's internal lane icon helper (not served): holds the lane icons.
package laneicon;

import lanes.LaneIconResources;

public final class LaneIconLoader {
    public final LaneIconResources resources;

    public LaneIconLoader(LaneIconResources resources) {
        this.resources = resources;
    }
}
