/*
 * Loads native ads and renders them into a layout. loadNativeAd builds an AdLoader that routes a
 * loaded ad through a kind-0 DelegatingCallback, which stores it in loadedNativeAd before calling
 * onLoad; an AdListener routes load failures to onFailed. populateNativeAdView inflates the large
 * native ad layout and fills its headline, body, icon, button and optional media from a NativeAd.
 * It then swaps the new view into the given FrameLayout. loadedNativeAd is shared state written on
 * every successful load.
 */
package app.ads2

import android.app.Activity
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.tornado.tech.gps.map.navigation.R

object AdManager2 {

    /**
     * Holds the most recent native ad delivered through DelegatingCallback; each successful load
     * replaces it, and nothing here clears it.
     */
    var loadedNativeAd: NativeAd? = null

    fun loadNativeAd(activity: Activity, adUnitId: String, onLoad: (NativeAd) -> Unit, onFailed: () -> Unit) {
        val builder = AdLoader.Builder(activity.applicationContext, adUnitId)
        // With kind 0, onNativeAdLoaded casts target back to a lambda, so target has to be a
        // (NativeAd) -> Unit.
        val callback = DelegatingCallback(0, onLoad)
        // Each builder step has its own try, so a RemoteException only logs a warning while the
        // later steps and the load still run.
        try {
            builder.forNativeAd(callback)
        } catch (e: RemoteException) {
            Log.w("AdManager2", "Failed to add google native ad listener", e)
        }

        val listener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                onFailed()
            }
        }
        try {
            builder.withAdListener(listener)
        } catch (e: RemoteException) {
            Log.w("AdManager2", "Failed to set AdListener.", e)
        }

        try {
            builder.withNativeAdOptions(NativeAdOptions.Builder().build())
        } catch (e: RemoteException) {
            Log.w("AdManager2", "Failed to specify native ad options", e)
        }
        // The request goes out only after the listeners and options are set on the builder.
        builder.build().loadAd(AdRequest.Builder().build())
    }

    fun populateNativeAdView(activity: Activity, showMedia: Boolean, adLayout: FrameLayout, currentAd: NativeAd) {
        // Inflated without a parent so it can be added to adLayout at the end; the layout's root
        // has to be a NativeAdView or the cast throws.
        val adView = activity.layoutInflater.inflate(R.layout.large_native_ad_layout, null) as NativeAdView
        // Look up the asset views.
        val headlineView = adView.findViewById<TextView>(R.id.header_title)
        val bodyView: TextView = adView.findViewById<TextView?>(R.id.details)
        val iconView: ImageView = adView.findViewById<ImageView?>(R.id.iconView)
        val callToActionView: TextView = adView.findViewById<TextView?>(R.id.downloadButton)

        // Set the headline asset.
        if(currentAd.headline == null) {
            // INVISIBLE rather than GONE keeps the slot's space, so a missing asset does not shift
            // the rest of the layout.
            headlineView.visibility = View.INVISIBLE
        } else {
            headlineView.setVisibility(View.VISIBLE);
            headlineView.text = currentAd.headline
        }

        // Set the body asset.
        if(currentAd.body == null) {
            bodyView.visibility = View.INVISIBLE
        } else {
            bodyView.setVisibility(View.VISIBLE);
            bodyView.text = currentAd.body
        }

        // Set the icon asset.
        if(currentAd.icon == null) {
            iconView.visibility = View.INVISIBLE
        } else {
            iconView.visibility = View.VISIBLE
            iconView.setImageDrawable(currentAd.icon?.drawable)
        }

        // Set the call to action button.
        if(currentAd.callToAction == null) {
            callToActionView.visibility = View.INVISIBLE
        } else {
            callToActionView.visibility = View.VISIBLE
            callToActionView.text = currentAd.callToAction
            // The button is registered on adView only when the ad has a call to action, so the SDK
            // treats it as that asset only in that case.
            adView.callToActionView = callToActionView
        }

        // With showMedia false the media view is neither changed nor registered, whatever
        // mediaContent holds.
        if(showMedia) {
            val mediaView = adView.findViewById<MediaView>(R.id.ad_media)

            // Show the media view only when the ad has media content.
            if(currentAd.mediaContent == null) {
                mediaView.visibility = View.INVISIBLE
            } else {
                mediaView.visibility = View.VISIBLE
                // Registering the MediaView lets the SDK render mediaContent into it.
                adView.mediaView = mediaView
            }
        }
        // Called after the media and call-to-action views are registered on adView, so the ad is
        // bound with them in place.
        adView.setNativeAd(currentAd)

        // Clearing first leaves the frame holding only the new ad view and replaces any ad shown
        // earlier.
        adLayout.removeAllViews()
        // Add the AdView to the AdFrame.
        adLayout.addView(adView)
    }
}
