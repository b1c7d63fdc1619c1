// Stand-in for Mapbox common's telemetry properties internals (not served): the accessor that
// hands an events error to a waiting callback.
package com.mapbox.common;

import kotlin.jvm.functions.Function1;

public final class MmeTelemetryProperties {
  private MmeTelemetryProperties() {}

  public static final class Companion {
    private Companion() {}

    @SuppressWarnings("unchecked")
    public static void a(Function1<?, ?> callback, EventsServiceError error) {
      ((Function1<Object, Object>) callback).invoke(error);
    }
  }
}
