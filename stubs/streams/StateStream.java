// Stand-in for a Mapbox Navigation drop-in UI internal (not served): a stream of one current value.
package streams;

public interface StateStream {
  Object getValue();
}
