/*
 * Inflates the nearby-places layout and looks up its back button, list, ad container, frame and
 * shimmer once, keeping them as fields; inflate is the only way to build one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tornado.tech.gps.map.navigation.R;

/** View binding of layout activity_nearby_places (NearByPlacesActivity); nearbyLayout is the ad slot. */
public final class NearByPlacesBinding {
  private final ConstraintLayout root;
  public final ImageView backBtn;
  public final RecyclerView list;
  public final ConstraintLayout adContainer;
  public final FrameLayout frameLayout;
  public final ShimmerFrameLayout loadingView;

  /**
   * Each findViewById gives null for an id that is not under root, so a missing view shows up only
   * when its field is used.
   */
  private NearByPlacesBinding(ConstraintLayout root) {
    this.root = root;
    backBtn = root.findViewById(R.id.backBtn);
    list = root.findViewById(R.id.list);
    adContainer = root.findViewById(R.id.adContainer);
    frameLayout = root.findViewById(R.id.frameLayout);
    loadingView = root.findViewById(R.id.shimmer_view_container);
  }

  public static NearByPlacesBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the caller attaches getRoot() itself; the
    // layout's root must be a ConstraintLayout or the cast throws.
    return new NearByPlacesBinding(
        (ConstraintLayout) inflater.inflate(R.layout.activity_nearby_places, null, false));
  }

  public ConstraintLayout getRoot() { return root; }
}
