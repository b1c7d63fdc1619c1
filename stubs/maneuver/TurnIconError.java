// Stand-in for Mapbox Navigation ui-maneuver's TurnIconError (not served): why no icon was found.
package maneuver;

public final class TurnIconError {
    public final String errorMessage;

    public TurnIconError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
