// Stand-in for a Mapbox Navigation drop-in UI internal (not served): a UI component backed by a store.
package components;

public class ToggleComponent {
  private final Object store;

  public ToggleComponent(Object store) {
    this.store = store;
  }

  public Object requireStore() {
    if (store == null) throw new IllegalStateException("No store");
    return store;
  }
}
