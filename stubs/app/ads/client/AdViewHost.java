// Stand-in for the ads SDK's internal ad view host (obfuscated, no served jar): the container that ad
// views are added to.
package app.ads.client;

import android.view.ViewGroup;

public final class AdViewHost {
    public final ViewGroup container;

    public AdViewHost(ViewGroup container) {
        this.container = container;
    }
}
