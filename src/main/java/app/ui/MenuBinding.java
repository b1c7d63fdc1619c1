/*
 * Inflates the menu layout, whose root is a DrawerLayout, and binds the feature entries, the
 * drawer toggle, the subscription icon, the ad area and its loading shimmer. Two included layouts
 * get their own nested bindings: the drawer's items and the rate-us card. All lookups happen once
 * in the constructor, and an id missing from the layout leaves its field null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tornado.tech.gps.map.navigation.R;

/** View binding of the menu (layout menu, with its drawer and rate-us card). */
public final class MenuBinding {
    private final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final View routFinder;
    public final View nearbyPlaces;
    public final View famousPlaces;
    public final View weatherForecast;
    public final View areaMeasurement;
    public final View currentLocation;
    public final View currencyConverter;
    public final View satelliteView;
    public final View trafficView;
    public final View speedometer;
    public final View drawerMenu;
    public final View subscriptionIcon;
    public final FrameLayout adContainer;
    public final FrameLayout frameLayout;
    public final ShimmerFrameLayout loadingView;
    public final DrawerItemBinding drawerItem;
    public final RateUsLayoutBinding rateUsLayout;

    private MenuBinding(DrawerLayout root) {
        this.root = root;
        // The root is the drawer itself, so drawerLayout and getRoot() return the same object.
        drawerLayout = root;
        routFinder = root.findViewById(R.id.routFinder);
        nearbyPlaces = root.findViewById(R.id.nearbyPlaces);
        famousPlaces = root.findViewById(R.id.famousPlaces);
        weatherForecast = root.findViewById(R.id.weatherForecast);
        areaMeasurement = root.findViewById(R.id.areaMeasurement);
        currentLocation = root.findViewById(R.id.currentLocation);
        currencyConverter = root.findViewById(R.id.currencyConverter);
        satelliteView = root.findViewById(R.id.satelliteView);
        trafficView = root.findViewById(R.id.trafficView);
        speedometer = root.findViewById(R.id.speedometer);
        drawerMenu = root.findViewById(R.id.drawerMenu);
        subscriptionIcon = root.findViewById(R.id.subscriptionIcon);
        adContainer = root.findViewById(R.id.adContainer);
        frameLayout = root.findViewById(R.id.frameLayout);
        loadingView = root.findViewById(R.id.loadingView);
        // DrawerItemBinding calls findViewById on its root, so a missing drawerItem include throws
        // NullPointerException. RateUsLayoutBinding only stores its root, so a missing
        // rateUsLayout just leaves that root null.
        drawerItem = new DrawerItemBinding(root.findViewById(R.id.drawerItem));
        rateUsLayout = new RateUsLayoutBinding(root.findViewById(R.id.rateUsLayout));
    }

    public DrawerLayout getRoot() {
        return root;
    }

    public static MenuBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent; the cast throws ClassCastException unless the menu layout's
        // root is a DrawerLayout.
        return new MenuBinding((DrawerLayout) inflater.inflate(R.layout.menu, null, false));
    }

    /** The drawer's items (layout drawer_item). */
    public static final class DrawerItemBinding {
        public final View root;
        public final TextView drawerPrivacyPolicy;
        public final TextView drawerShare;
        public final TextView drawerRateUs;
        public final TextView language;

        /**
         * Package-private, so only MenuBinding creates it. The four ids are searched only inside
         * the included drawer view.
         */
        DrawerItemBinding(View root) {
            this.root = root;
            drawerPrivacyPolicy = root.findViewById(R.id.drawerPrivacyPolicy);
            drawerShare = root.findViewById(R.id.drawerShare);
            drawerRateUs = root.findViewById(R.id.drawerRateUs);
            language = root.findViewById(R.id.language);
        }
    }

    /** The menu's rate-us card. */
    public static final class RateUsLayoutBinding {
        public final View root;

        RateUsLayoutBinding(View root) {
            this.root = root;
        }
    }
}
