/*
 * On each loaded native ad, casts delegate to q21 and calls its F4 with the ad cast to z20 and
 * placeId and placeName cast to String; a value of another type throws ClassCastException at that
 * call.
 */
package app.ui;

import com.google.android.gms.internal.ads.q21;
import com.google.android.gms.internal.ads.z20;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedForwarder implements NativeAd.OnNativeAdLoadedListener {
    public final Object delegate;
    public final Object placeId;
    public final Object placeName;

    public NativeAdLoadedForwarder(Object delegate, Object placeId, Object placeName) {
        this.delegate = delegate;
        this.placeId = placeId;
        this.placeName = placeName;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd c) {
        q21 target = (q21) delegate;
        target.F4((z20) c, (String) placeId, (String) placeName);
    }
}
