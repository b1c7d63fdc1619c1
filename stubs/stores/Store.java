// Stand-in for an unidentified store that a StoreModule fills with reducer, side-effect and middleware factories.
package stores;

import java.util.ArrayList;
import java.util.List;

public class Store {
  public final List<Object> factories = new ArrayList<>();

  public void add(Object factory) {
    factories.add(factory);
  }
}
