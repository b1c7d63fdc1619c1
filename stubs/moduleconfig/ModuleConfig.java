// Stand-in for Mapbox common's module configuration (not served), handed to the services module.
package moduleconfig;

public final class ModuleConfig {
}
