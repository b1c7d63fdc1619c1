package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SubscriptionBinding {
    public final ConstraintLayout rootView;
    public final View headerView;
    public final View footerView;

    /**
     * The first rootView parameter is unused; the rootView field stores root.
     */
    public SubscriptionBinding(ConstraintLayout rootView, ConstraintLayout root, View headerView, View footerView) {
        this.rootView = root;
        this.headerView = headerView;
        this.footerView = footerView;
    }


}
