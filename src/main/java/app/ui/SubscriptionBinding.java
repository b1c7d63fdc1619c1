/*
 * Binds the root, header and footer views of the activity_subscription layout. inflate passes the
 * inflated root twice, and only the second argument is stored as rootView.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.tornado.tech.gps.map.navigation.R;

public final class SubscriptionBinding {
    public final ConstraintLayout rootView;
    public final View headerView;
    public final View footerView;

    public SubscriptionBinding(ConstraintLayout rootView, ConstraintLayout root, View headerView, View footerView) {
        this.rootView = root;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    public static SubscriptionBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_subscription, null, false);
        // headerView and footerView are typed as plain View, so callers must cast them to use
        // anything more specific.
        return new SubscriptionBinding(root, root, root.findViewById(R.id.headerView), root.findViewById(R.id.footerView));
    }
}
