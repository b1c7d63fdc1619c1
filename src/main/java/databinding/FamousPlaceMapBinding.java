/*
 * Inflates a layout and keeps its root plus a map view and a button, each looked up once, so a
 * screen can show the root and use both views.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mapbox.maps.MapView;
import com.tornado.tech.gps.map.navigation.R;

/** View binding of layout activity_famous_place_map (FamousPlaceMapActivity). */
public final class FamousPlaceMapBinding {
  private final ConstraintLayout root;
  public final MapView mapView;
  public final Button findRout;

  private FamousPlaceMapBinding(ConstraintLayout root) {
    this.root = root;
    mapView = root.findViewById(R.id.mapView);
    findRout = root.findViewById(R.id.findRout);
  }

  /**
   * The null parent with no attach means no parent layout params apply, and the caller must add
   * the returned root itself.
   */
  public static FamousPlaceMapBinding inflate(LayoutInflater inflater) {
    return new FamousPlaceMapBinding(
        (ConstraintLayout) inflater.inflate(R.layout.activity_famous_place_map, null, false));
  }

  public ConstraintLayout getRoot() { return root; }
}
