// Stand-in for a Mapbox Navigation internal (not served): why a list was updated.
package id;

public enum UpdateReason {
  NEW,
  REFRESH,
  CLEAN_UP
}
