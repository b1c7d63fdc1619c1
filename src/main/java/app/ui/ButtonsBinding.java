/*
 * Wraps the activity_permission layout. inflate builds it detached from any parent and looks up a
 * container, two buttons and a shimmer view by id, and getRoot returns the inflated
 * ConstraintLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.tornado.tech.gps.map.navigation.R;

public final class ButtonsBinding {
    private final ConstraintLayout root;
    public final FrameLayout container;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ShimmerFrameLayout loadingShimmer;

    public ButtonsBinding(ConstraintLayout rootView,
                          FrameLayout container,
                          MaterialButton primaryButton,
                          MaterialButton secondaryButton,
                          ShimmerFrameLayout loadingShimmer) {
        this.root = rootView;
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.loadingShimmer = loadingShimmer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ButtonsBinding inflate(LayoutInflater inflater) {
        // The cast assumes the layout's top element is a ConstraintLayout; any other root type
        // throws ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_permission, null, false);
        // Views are matched to the constructor by position, so the primaryButton and
        // secondaryButton lookups must keep this order, because swapping them would still compile.
        return new ButtonsBinding(root, root.findViewById(R.id.container), root.findViewById(R.id.primaryButton),
                root.findViewById(R.id.secondaryButton), root.findViewById(R.id.loadingShimmer));
    }
}
