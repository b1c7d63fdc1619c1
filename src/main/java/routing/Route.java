package routing;

/**
 * A route handed to route listeners (only used as a type).
 */
public final class Route {
}
