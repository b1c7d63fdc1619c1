// Stand-in for Mapbox Navigation's service provider (not served), handed to the services module.
package providers;

public interface ServiceProvider {
}
