/*
 * Stores each loaded native ad in AdManager2's shared field, replacing the previous one.
 */
package app.splash

import app.ads2.AdManager2
import com.google.android.gms.ads.nativead.NativeAd

class TrackingCallback : (NativeAd) -> Unit {
    override fun invoke(it: NativeAd) { AdManager2.loadedNativeAd = it }
}
