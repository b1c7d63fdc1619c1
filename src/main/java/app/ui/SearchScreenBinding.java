/*
 * Binds the activity_currency_converter layout, which has a back button, two RecyclerViews and two
 * EditTexts for base and target currency, an amount field, a convert button, a result label, an ad
 * container and a shimmer loader. inflate builds the layout with no parent, looks up each child by
 * id and hands the views to the constructor in parameter order; getRoot returns the stored root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.tornado.tech.gps.map.navigation.R;

public final class SearchScreenBinding {
    public final ConstraintLayout rootView;
    public final ImageView backBtn;
    public final RecyclerView baseCurrencyRecyclerView;
    public final EditText baseCurrentTextView;
    public final MaterialButton convert;
    public final EditText targetCurrencyTextView;
    public final FrameLayout adContainer;
    public final TextView result;
    public final ShimmerFrameLayout shimmerLoader;
    public final RecyclerView targetCurrencyRecyclerView;
    public final EditText currencyAmount;

    /**
     * Of the two ConstraintLayout arguments, only the second one, root, is stored as rootView.
     * inflate passes the same view for both, so getRoot returns the inflated layout.
     */
    public SearchScreenBinding(ConstraintLayout rootView, ConstraintLayout root, ImageView backBtn,
                               RecyclerView baseCurrencyRecyclerView, EditText baseCurrentTextView, MaterialButton convert,
                               EditText targetCurrencyTextView, FrameLayout adContainer, TextView result,
                               ShimmerFrameLayout shimmerLoader, RecyclerView targetCurrencyRecyclerView,
                               EditText currencyAmount) {
        this.rootView = root;
        this.backBtn = backBtn;
        this.baseCurrencyRecyclerView = baseCurrencyRecyclerView;
        this.baseCurrentTextView = baseCurrentTextView;
        this.convert = convert;
        this.targetCurrencyTextView = targetCurrencyTextView;
        this.adContainer = adContainer;
        this.result = result;
        this.shimmerLoader = shimmerLoader;
        this.targetCurrencyRecyclerView = targetCurrencyRecyclerView;
        this.currencyAmount = currencyAmount;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SearchScreenBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_currency_converter, null, false);
        // Arguments are matched by position, so swapping two lookups of the same view type, such
        // as baseCurrencyRecyclerView and targetCurrencyRecyclerView, would still compile but bind
        // the wrong views.
        return new SearchScreenBinding(root, root, root.findViewById(R.id.backBtn), root.findViewById(R.id.baseCurrencyRecyclerView),
                root.findViewById(R.id.baseCurrentTextView), root.findViewById(R.id.convert), root.findViewById(R.id.targetCurrencyTextView),
                root.findViewById(R.id.adContainer), root.findViewById(R.id.result), root.findViewById(R.id.shimmerLoader),
                root.findViewById(R.id.targetCurrencyRecyclerView), root.findViewById(R.id.currencyAmount));
    }
}
