// Stand-in for a Mapbox Navigation drop-in UI internal (not served): reacts to a tap.
package gestures;

public interface TapGestureHandler {
  void onTap();
}
