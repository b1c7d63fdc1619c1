/*
 * Inflates the nearby places list layout and looks up its header, its list, its loading view and
 * its ad views once, keeping them in final fields so the activity can reach them with no further
 * lookups.
 */
package y4;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tornado.tech.gps.map.navigation.R;

/** View binding of layout activity_nearby_places_list (NearByPlacesListActivity). */
public final class NearByPlacesListBinding {
  private final ConstraintLayout root;
  public final ImageView backBtn;
  public final TextView activityName;
  public final Button showMap;
  /**
   * A RecyclerView shows nothing until the caller gives it a layout manager and an adapter.
   */
  public final RecyclerView placesList;
  public final LinearLayout loadingLayout;
  public final ConstraintLayout adContainer;
  public final FrameLayout frameLayout;
  public final ShimmerFrameLayout shimmerLayout;

  private NearByPlacesListBinding(ConstraintLayout root) {
    this.root = root;
    backBtn = root.findViewById(R.id.backBtn);
    activityName = root.findViewById(R.id.activityName);
    showMap = root.findViewById(R.id.showMap);
    placesList = root.findViewById(R.id.placesList);
    loadingLayout = root.findViewById(R.id.loadingLayout);
    adContainer = root.findViewById(R.id.adContainer);
    frameLayout = root.findViewById(R.id.frameLayout);
    // The field name differs from the id: shimmerLayout is found under shimmer_view_container.
    shimmerLayout = root.findViewById(R.id.shimmer_view_container);
  }

  public static NearByPlacesListBinding inflate(LayoutInflater inflater) {
    // With no parent at inflation, the layout attributes of the XML root are ignored, and the
    // caller attaches getRoot() itself; the cast fails if that root is not a ConstraintLayout.
    return new NearByPlacesListBinding(
        (ConstraintLayout) inflater.inflate(R.layout.activity_nearby_places_list, null, false));
  }

  public ConstraintLayout getRoot() { return root; }
}
