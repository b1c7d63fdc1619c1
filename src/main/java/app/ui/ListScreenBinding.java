/*
 * Binds the activity_famous_places layout. inflate creates the layout, finds the frame, image, ad
 * container, list and shimmer view by id, and then sets screenRoot, which getRoot returns.
 */
package app.ui;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tornado.tech.gps.map.navigation.R;

public final class ListScreenBinding {
    public final ConstraintLayout adContainer;
    public final ImageView image;
    public final RecyclerView list;
    public final FrameLayout frameLayout;
    public final ShimmerFrameLayout loadingShimmer;
    private ConstraintLayout screenRoot;

    /**
     * rootView is accepted but not kept. screenRoot stays null when this constructor is called
     * directly, so getRoot returns a view only for bindings made through inflate.
     */
    public ListScreenBinding(FrameLayout container,
                             ImageView image,
                             ConstraintLayout rootView,
                             ConstraintLayout root,
                             RecyclerView list,
                             ShimmerFrameLayout loadingShimmer) {
        this.adContainer = root;
        this.image = image;
        this.list = list;
        this.frameLayout = container;
        this.loadingShimmer = loadingShimmer;
    }

    /** View binding of layout activity_famous_places. */
    public static ListScreenBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_famous_places, null, false);
        // The shimmer is found by the id shimmer_view_container. adContainer is the view with id
        // adContainer, not the inflated root.
        ListScreenBinding binding = new ListScreenBinding(root.findViewById(R.id.frameLayout),
                root.findViewById(R.id.image), root, root.findViewById(R.id.adContainer),
                root.findViewById(R.id.list), root.findViewById(R.id.shimmer_view_container));
        binding.screenRoot = root;
        return binding;
    }

    public ConstraintLayout getRoot() { return screenRoot; }
}
