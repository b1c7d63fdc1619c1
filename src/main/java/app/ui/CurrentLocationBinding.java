/*
 * Plain holder for the views of a location screen: a map and its container, an image, several text
 * labels and a shimmer view. It has no inflate method, so whoever constructs it must supply every
 * view. Each field is final and set once.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mapbox.maps.MapView;

public final class CurrentLocationBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView distanceLabel;
    public final TextView durationLabel;
    public final FrameLayout mapContainer;
    public final MapView mapView;
    public final TextView subtitleLabel;
    public final TextView addressLabel;
    public final ShimmerFrameLayout loadingShimmer;
    public final TextView footerLabel;

    /**
     * The rootView field is set from the second ConstraintLayout argument, root, and the first
     * argument is not stored, so callers must pass the intended root second.
     */
    public CurrentLocationBinding(ConstraintLayout rootView,
                                  ConstraintLayout root,
                                  ImageView image,
                                  TextView primaryLabel,
                                  TextView secondaryLabel,
                                  TextView distanceLabel,
                                  TextView durationLabel,
                                  FrameLayout mapContainer,
                                  MapView mapView,
                                  TextView subtitleLabel,
                                  TextView addressLabel,
                                  ShimmerFrameLayout loadingShimmer,
                                  TextView footerLabel) {
        this.rootView = root;
        this.image = image;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.distanceLabel = distanceLabel;
        this.durationLabel = durationLabel;
        this.mapContainer = mapContainer;
        // mapView is the map widget itself, while mapContainer is a separate FrameLayout passed
        // alongside it.
        this.mapView = mapView;
        this.subtitleLabel = subtitleLabel;
        this.addressLabel = addressLabel;
        this.loadingShimmer = loadingShimmer;
        this.footerLabel = footerLabel;
    }
}
