/*
 * Inflates activity_area_finder and keeps its map, controls, area labels and ad views as fields
 * found once under a ConstraintLayout root. A field stays null if its id is missing from the
 * layout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mapbox.maps.MapView;
import com.tornado.tech.gps.map.navigation.R;

/** View binding of layout activity_area_finder (DalvoVexActivity). */
public final class DalvoVexBinding {
  private final ConstraintLayout root;
  public final MapView mapView;
  public final TextView backward;
  public final ImageView currentLocation;
  public final ImageView backBtn;
  public final TextView areaUnit;
  public final TextView calculatedArea;
  public final View adContainer;
  public final FrameLayout frameLayout;
  public final View adLoadingLayout;

  private DalvoVexBinding(ConstraintLayout root) {
    this.root = root;
    mapView = root.findViewById(R.id.mapView);
    backward = root.findViewById(R.id.backward);
    currentLocation = root.findViewById(R.id.currentLocation);
    backBtn = root.findViewById(R.id.backBtn);
    areaUnit = root.findViewById(R.id.areaUnit);
    calculatedArea = root.findViewById(R.id.calculatedArea);
    adContainer = root.findViewById(R.id.adContainer);
    frameLayout = root.findViewById(R.id.frameLayout);
    // The loading view is found by the id shimmer_view_container, not by a name matching the
    // field.
    adLoadingLayout = root.findViewById(R.id.shimmer_view_container);
  }

  public static DalvoVexBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the caller must attach the root. The cast throws
    // ClassCastException if the layout's root isn't a ConstraintLayout.
    return new DalvoVexBinding(
        (ConstraintLayout) inflater.inflate(R.layout.activity_area_finder, null, false));
  }

  public ConstraintLayout getRoot() { return root; }
}
