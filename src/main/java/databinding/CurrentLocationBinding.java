/*
 * A hand-written holder for the views of activity_current_location. inflate builds the layout
 * detached, the constructor looks up every child once by id, and callers read the public fields
 * and set getRoot as the content view. Lookups are not checked, so an id absent from the layout
 * leaves its field null until that field is used.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mapbox.maps.MapView;
import com.tornado.tech.gps.map.navigation.R;

/** View binding of layout activity_current_location (CurrentLocationActivity). */
public final class CurrentLocationBinding {
  /**
   * The inflated layout root; the cast in inflate requires it to be a ConstraintLayout.
   */
  private final ConstraintLayout root;
  public final MapView mapView;
  public final ImageView backBtn;
  public final ImageView shareLocation;
  public final TextView currentAddress;
  public final TextView cityName;
  public final TextView stateName;
  public final TextView countryName;
  public final TextView countryCode;
  public final TextView phoneCode;
  public final ConstraintLayout adContainer;
  public final FrameLayout frameLayout;
  public final ShimmerFrameLayout loadingShimmer;

  private CurrentLocationBinding(ConstraintLayout root) {
    this.root = root;
    mapView = root.findViewById(R.id.mapView);
    backBtn = root.findViewById(R.id.backBtn);
    shareLocation = root.findViewById(R.id.shareLocation);
    currentAddress = root.findViewById(R.id.currentAddress);
    cityName = root.findViewById(R.id.cityName);
    stateName = root.findViewById(R.id.stateName);
    countryName = root.findViewById(R.id.countryName);
    countryCode = root.findViewById(R.id.countryCode);
    phoneCode = root.findViewById(R.id.phoneCode);
    adContainer = root.findViewById(R.id.adContainer);
    frameLayout = root.findViewById(R.id.frameLayout);
    // The field is named loadingShimmer, but it reads the view with id shimmer_view_container.
    loadingShimmer = root.findViewById(R.id.shimmer_view_container);
  }

  public static CurrentLocationBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout root itself is returned unattached,
    // and its layout_ attributes are ignored because there is no parent to build params from.
    return new CurrentLocationBinding(
        (ConstraintLayout) inflater.inflate(R.layout.activity_current_location, null, false));
  }

  /**
   * The view to pass to setContentView.
   */
  public ConstraintLayout getRoot() { return root; }
}
