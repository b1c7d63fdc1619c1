package app.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ListScreenBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final RecyclerView list;
    public final FrameLayout container;
    public final ShimmerFrameLayout loadingShimmer;

    /**
     * Parameter order differs from the field order, with container first. The rootView parameter
     * is ignored; the field stores root.
     */
    public ListScreenBinding(FrameLayout container,
                             ImageView image,
                             ConstraintLayout rootView,
                             ConstraintLayout root,
                             RecyclerView list,
                             ShimmerFrameLayout loadingShimmer) {
        this.rootView = root;
        this.image = image;
        this.list = list;
        this.container = container;
        this.loadingShimmer = loadingShimmer;
    }


}
