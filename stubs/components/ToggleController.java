// Stand-in for a Mapbox Navigation drop-in UI internal (not served): binds a store to the registry.
package components;

import registry.ComponentRegistry;

public class ToggleController {
  public final Object store;
  public final ComponentRegistry registry;

  public ToggleController(Object store, ComponentRegistry registry) {
    this.store = store;
    this.registry = registry;
  }
}
