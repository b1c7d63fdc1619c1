package app.splash

import app.ads2.AdManager2
import app.nativeads.AdObject

class TrackingCallback : (AdObject) -> Unit {
    /**
     * Stores the loaded native ad globally, replacing any earlier one.
     */
    override fun invoke(it: AdObject) { AdManager2.loadedNativeAd = it }
}
