// Stand-in for the one provider R8 put in place of the ServiceLoader lookup that AppInitializer.loadServiceProviders makes.
package providers;

import services.ServiceProvider;

public final class DefaultServiceProvider implements ServiceProvider {
}
