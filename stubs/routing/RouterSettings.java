// Stand-in for Mapbox Navigation's router settings (not served), handed to the router module.
package routing;

public final class RouterSettings {
}
