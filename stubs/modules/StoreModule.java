// Stand-in for an unidentified store module interface: registers its factories on a store.
package modules;

import stores.Store;

public interface StoreModule {
  void registerFactories(Store store);
}
