/*
 * A stub native ad is pushed straight into DelegatingCallback, then read back from two places: the
 * process-wide AdManager2 singleton and the array slot written by the Kotlin function given as
 * onLoad. Both reads must return the very same instance.
 */
package app.ads2;

import static org.junit.Assert.assertSame;

import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;

/** Kind 0: the native-ad listener that keeps the loaded ad and hands it on. */
public class DelegatingCallbackTest {
    @Test
    public void loadedAdIsKeptAndHandedToOnLoad() {
        NativeAd ad = new NativeAd() {
            public CharSequence getHeadline() { return "h"; }
            public CharSequence getBody() { return "b"; }
            public CharSequence getCallToAction() { return "c"; }
            public NativeAd.Image getIcon() { return null; }
            public Object getMediaContent() { return null; }
        };
        // A one-element array lets the lambda record the ad it receives, since a Java lambda can
        // only capture effectively final locals.
        NativeAd[] handed = {null};
        kotlin.jvm.functions.Function1<NativeAd, kotlin.Unit> onLoad = a -> {
            handed[0] = a;
            return kotlin.Unit.INSTANCE;
        };
        new DelegatingCallback(0, onLoad).onNativeAdLoaded(ad);
        assertSame(ad, AdManager2.INSTANCE.getLoadedNativeAd());
        assertSame(ad, handed[0]);
    }
}
