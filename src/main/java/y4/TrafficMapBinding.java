/*
 * Inflates the traffic map layout and looks up its views once. The traffic map handlers reach
 * these fields through the activity's binding: StyleLoadedListener updates the location settings
 * of mapView, and the native ad handlers either hide adContainer or swap shimmerViewContainer for
 * frameLayout.
 */
package y4;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mapbox.maps.MapView;
import com.tornado.tech.gps.map.navigation.R;

/** View binding of layout activity_traffic_map (TrafficMapActivity). */
public final class TrafficMapBinding {
  private final ConstraintLayout root;
  public final MapView mapView;
  public final ImageView backBtn;
  public final ImageView currentLocation;
  public final ConstraintLayout adContainer;
  public final FrameLayout frameLayout;
  public final ShimmerFrameLayout shimmerViewContainer;

  private TrafficMapBinding(ConstraintLayout root) {
    this.root = root;
    // Each lookup gives null if the layout lacks that id, and the field then stays null with no
    // error raised here.
    mapView = root.findViewById(R.id.mapView);
    backBtn = root.findViewById(R.id.backBtn);
    currentLocation = root.findViewById(R.id.currentLocation);
    adContainer = root.findViewById(R.id.adContainer);
    frameLayout = root.findViewById(R.id.frameLayout);
    shimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
  }

  public static TrafficMapBinding inflate(LayoutInflater inflater) {
    // With no parent at inflation, the root's layout attributes from the XML are ignored, and the
    // caller attaches getRoot() itself.
    return new TrafficMapBinding(
        (ConstraintLayout) inflater.inflate(R.layout.activity_traffic_map, null, false));
  }

  public ConstraintLayout getRoot() { return root; }
}
