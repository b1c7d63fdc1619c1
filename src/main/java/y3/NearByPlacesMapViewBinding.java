/*
 * Inflates the nearby places map layout and looks up its map view and current-location button
 * once, keeping them in final fields for the activity.
 */
package y3;

import android.view.LayoutInflater;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mapbox.maps.MapView;
import com.tornado.tech.gps.map.navigation.R;

/** View binding of layout activity_nearby_places_map_view (NearByPlacesMapViewActivity). */
public final class NearByPlacesMapViewBinding {
  private final ConstraintLayout root;
  public final MapView mapView;
  public final ImageView currentLocation;

  private NearByPlacesMapViewBinding(ConstraintLayout root) {
    this.root = root;
    // findViewById gives null when the layout lacks an id, and the field then stays null with no
    // error raised here.
    mapView = root.findViewById(R.id.mapView);
    currentLocation = root.findViewById(R.id.currentLocation);
  }

  /**
   * The layout is inflated without a parent, so the caller must set getRoot() as content, and the
   * cast fails if the root is not a ConstraintLayout.
   */
  public static NearByPlacesMapViewBinding inflate(LayoutInflater inflater) {
    return new NearByPlacesMapViewBinding(
        (ConstraintLayout) inflater.inflate(R.layout.activity_nearby_places_map_view, null, false));
  }

  public ConstraintLayout getRoot() { return root; }
}
