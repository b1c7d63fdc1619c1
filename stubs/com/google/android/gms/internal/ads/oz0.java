// Stand-in for the ads SDK's registry of initialised mediation adapters (not served): a(name) = the adapter
// registered under that class name, or null.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class oz0 {
  private final Map<String, nz0> adapters = new HashMap<>();

  public void put(nz0 adapter) {
    adapters.put(adapter.a, adapter);
  }

  public nz0 a(String className) {
    return adapters.get(className);
  }
}
