// Stand-in for the Mapbox Maps SDK's startup initializer (the SDK, a renderer, is not served here):
// there is no native library to load, so initializing only hands itself back.
package com.mapbox.maps.loader;

import android.content.Context;
import androidx.startup.Initializer;
import java.util.Collections;
import java.util.List;

public final class MapboxMapsInitializer implements Initializer<MapboxMapsInitializer> {
  @Override
  public MapboxMapsInitializer create(Context context) {
    return this;
  }

  @Override
  public List<Class<? extends Initializer<?>>> dependencies() {
    return Collections.emptyList();
  }
}
