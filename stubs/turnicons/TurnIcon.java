// Stand-in for Mapbox Navigation ui-maneuver's TurnIcon (not served): the icon, its roundabout degrees, and
// whether it is drawn mirrored for left-hand traffic.
package turnicons;

public final class TurnIcon {
    public final Float degrees;
    public final Integer icon;
    public final boolean shouldFlipIcon;

    public TurnIcon(Float degrees, Integer icon, boolean shouldFlipIcon) {
        this.degrees = degrees;
        this.icon = icon;
        this.shouldFlipIcon = shouldFlipIcon;
    }
}
