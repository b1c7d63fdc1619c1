package responses;

/**
 * A directions response handed to route sources (only used as a type).
 */
public final class RouteResponse {
}
