// Stand-in for a Mapbox Maps SDK compass plugin internal (not served): the map its compass turns.
package mapcontrols;

public class CompassController {
  public Object mapboxMap;

  public CompassController(Object mapboxMap) {
    this.mapboxMap = mapboxMap;
  }
}
