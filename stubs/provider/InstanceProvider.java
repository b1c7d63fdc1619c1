// Stand-in for a Mapbox Navigation internal (not served): provides one instance.
package provider;

public interface InstanceProvider<T> {
  T get();
}
