/*
 * Holds typed references to the views of the activity_features layout. inflate builds the layout
 * with no parent, looks up each child by id and passes the views to the constructor, and getRoot
 * returns the inflated ConstraintLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.tornado.tech.gps.map.navigation.R;

public final class ActivityFeaturesBinding {
    private final ConstraintLayout root;
    public final FrameLayout container;
    public final TextView label;
    public final ShimmerFrameLayout loadingShimmer;
    public final MaterialButton actionButton;

    public ActivityFeaturesBinding(ConstraintLayout root,
                                   FrameLayout container,
                                   TextView label,
                                   ShimmerFrameLayout loadingShimmer,
                                   MaterialButton actionButton) {
        this.root = root;
        this.container = container;
        this.label = label;
        this.loadingShimmer = loadingShimmer;
        this.actionButton = actionButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityFeaturesBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root without parent layout params.
        // findViewById returns null for any id missing from the layout, and that null ends up in
        // the matching field.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_features, null, false);
        return new ActivityFeaturesBinding(root, root.findViewById(R.id.container), root.findViewById(R.id.label),
                root.findViewById(R.id.loadingShimmer), root.findViewById(R.id.actionButton));
    }
}
