package app.ui;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the search screen's views; every field is final and set once by the constructor.
 */
public final class SearchScreenBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final RecyclerView resultsList;
    public final EditText queryInput;
    public final MaterialButton searchButton;
    public final EditText locationInput;
    public final FrameLayout container;
    public final TextView title;
    public final ShimmerFrameLayout shimmerLoader;
    public final RecyclerView suggestionsList;
    public final EditText notesInput;

    /**
     * The first rootView parameter is never stored; the rootView field takes the second argument,
     * root. Every other parameter goes to the field of the same name, so argument order must match
     * this list.
     */
    public SearchScreenBinding(ConstraintLayout rootView, ConstraintLayout root, ImageView icon,
                               RecyclerView resultsList, EditText queryInput, MaterialButton searchButton,
                               EditText locationInput, FrameLayout container, TextView title,
                               ShimmerFrameLayout shimmerLoader, RecyclerView suggestionsList,
                               EditText notesInput) {
        this.rootView = root;
        this.icon = icon;
        this.resultsList = resultsList;
        this.queryInput = queryInput;
        this.searchButton = searchButton;
        this.locationInput = locationInput;
        this.container = container;
        this.title = title;
        this.shimmerLoader = shimmerLoader;
        this.suggestionsList = suggestionsList;
        this.notesInput = notesInput;
    }
}
