// Stand-in for an unidentified Mapbox drop-in options enum (not served); UiState only reads its DEFAULT.
package ri;

public enum Defaults {
    DEFAULT
}
