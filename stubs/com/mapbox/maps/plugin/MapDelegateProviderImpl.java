// Stand-in for the Mapbox Maps SDK's map delegate provider internals (not served): the accessor
// that hands a loaded style to a waiting callback.
package com.mapbox.maps.plugin;

import com.mapbox.maps.Style;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapDelegateProviderImpl {
  private MapDelegateProviderImpl() {}

  public static void a(Function1<Style, Unit> callback, Style style) {
    callback.invoke(style);
  }
}
