/*
 * Immutable holder for a LocationEngineResult whose equality, hash and string form all come from
 * the wrapped result.
 */
package location;

import com.mapbox.common.location.compat.LocationEngineResult;

import java.util.Objects;

/**
 * A wrapper for a {@link LocationEngineResult}.
 */
public final class LocationResultWrapper {
  public final LocationEngineResult result;

  public LocationResultWrapper(LocationEngineResult locationResult){
    this.result = locationResult;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    LocationResultWrapper that = (LocationResultWrapper) o;
    return Objects.equals(result, that.result);
  }

  @Override
  public int hashCode() {
    return Objects.hash(result);
  }

  @Override
  public String toString() {
    return result.toString();
  }
}
