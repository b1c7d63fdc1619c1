package app.ui;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class ButtonsBinding {
    public final FrameLayout container;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ShimmerFrameLayout loadingShimmer;

    /**
     * The rootView parameter is accepted but not stored; only the container, both buttons and the
     * shimmer are kept.
     */
    public ButtonsBinding(ConstraintLayout rootView,
                          FrameLayout container,
                          MaterialButton primaryButton,
                          MaterialButton secondaryButton,
                          ShimmerFrameLayout loadingShimmer) {
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.loadingShimmer = loadingShimmer;
    }


}
