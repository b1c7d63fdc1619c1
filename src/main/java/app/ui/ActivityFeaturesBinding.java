package app.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityFeaturesBinding {
    public final FrameLayout container;
    public final TextView label;
    public final ShimmerFrameLayout loadingShimmer;
    public final MaterialButton actionButton;

    /**
     * The root layout is accepted but not stored, so this binding keeps no reference to its root
     * view.
     */
    public ActivityFeaturesBinding(ConstraintLayout root,
                                   FrameLayout container,
                                   TextView label,
                                   ShimmerFrameLayout loadingShimmer,
                                   MaterialButton actionButton) {
        this.container = container;
        this.label = label;
        this.loadingShimmer = loadingShimmer;
        this.actionButton = actionButton;
    }


}
