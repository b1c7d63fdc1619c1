package results;

/**
 * One entry of a route results batch (only used as a type).
 */
public final class RouteError {
}
