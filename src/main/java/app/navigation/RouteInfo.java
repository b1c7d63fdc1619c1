package app.navigation;

/**
 * The route a location observer is told about (only used as a type).
 */
public final class RouteInfo {
}
