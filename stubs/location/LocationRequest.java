// Stand-in for an unidentified library location request type that LocationStore.getRequestTag takes.
package location;

public class LocationRequest {
}
