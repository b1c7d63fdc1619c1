package location;

import com.mapbox.common.location.compat.LocationEngineRequest;

import java.util.Objects;

/**
 * A wrapper for a {@link LocationEngineRequest} that is created from a builder.
 */

public final class LocationRequestWrapper {
  public final LocationEngineRequest request;

  /**
   * The update interval is always 1000 ms, displacement is 0 and max wait is 0; only priority and
   * fastest interval come from the builder.
   */
  public LocationRequestWrapper(Builder builder) {
    this.request = new LocationEngineRequest.Builder(1000L)
        .setPriority(builder.priority)
        .setDisplacement(0.0f)
        .setMaxWaitTime(0L)
        .setFastestInterval(builder.fastestInterval)
        .build();
  }

  /**
   * Holds the values used to build a {@link LocationRequestWrapper}.
   */
  public static final class Builder {
    /**
     * Defaults of 0 are passed through unchanged if a caller sets nothing.
     */
    public int priority = 0;
    public long fastestInterval = 0L;
  }

  /**
   * Two wrappers are equal exactly when their wrapped requests are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    LocationRequestWrapper request1 = (LocationRequestWrapper) o;
    return Objects.equals(request, request1.request);
  }

  @Override
  public int hashCode() {
    return Objects.hash(request);
  }
}
