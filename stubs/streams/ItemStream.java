// Stand-in for a Mapbox Navigation drop-in UI internal (not served): a stream of values.
package streams;

public interface ItemStream<T> {
  T getValue();
}
