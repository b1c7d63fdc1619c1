// Stand-in for an unidentified library interface: the tag a location request is filed under.
package location;

public interface LocationStore {
  Object getRequestTag(LocationRequest request);
}
