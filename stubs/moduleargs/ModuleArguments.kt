// Stand-in for Mapbox Navigation's module argument sets (not served): what the router module and the services
// module are built with.
package moduleargs

import com.mapbox.navigator.RouterInterface
import moduleconfig.ModuleConfig
import providers.ServiceProvider
import routing.RouterSettings

sealed class ModuleArguments {
    class Router(val name: String, val router: RouterInterface, val settings: RouterSettings) : ModuleArguments()

    class Services(val config: ModuleConfig, val provider: ServiceProvider, val source: (Double) -> CharSequence) : ModuleArguments()
}
