// Stand-in for a Mapbox Navigation internal (not served): the process-wide component registry.
package registry;

public class ComponentRegistry {
  private static final ComponentRegistry INSTANCE = new ComponentRegistry();
  public static final ComponentRegistry defaultComponent = INSTANCE;

  public static ComponentRegistry getInstance() {
    return INSTANCE;
  }
}
