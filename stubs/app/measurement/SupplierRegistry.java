// Stand-in for the measurement SDK's flag registry, as far as the ads files call it (the list of
// registered suppliers). Give way to the measurement area's class when it exists.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public final class SupplierRegistry {
  public static final List suppliers = new ArrayList();

  private SupplierRegistry() {}
}
