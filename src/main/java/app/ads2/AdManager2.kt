package app.ads2

import android.app.Activity
import android.os.RemoteException
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.a30
import com.google.android.gms.internal.ads.ns
import com.tornado.tech.gps.map.navigation.R

import app.ads.client.f0_2
import app.ads.client.t3_2

import t6.b_2

object AdManager2 {

    /**
     * Set by DelegatingCallback when a native ad loads; nothing here clears it.
     */
    var loadedNativeAd: b_2? = null

    fun loadNativeAd(activity: Activity, adUnitId: String, onLoad: (b_2) -> Unit, onFailed: () -> Unit) {
        val builder = d6.e_2.a_2(activity.applicationContext, adUnitId)
        val client: f0_2 = builder.b
        val callback = DelegatingCallback(0, onLoad)
        // Each setup call only logs a RemoteException and carries on, so the request is still
        // sent; onFailed comes only from the listener's b.
        try {
            client.o2(a30(callback))
        } catch (e: RemoteException) {
            o6.k_2.h("Failed to add google native ad listener", e)
        }

        val listener = object : d6.d_2() {
            override fun b(error: d6.k_2) {
                onFailed()
            }
        }
        try {
            client.e4(t3_2(listener))
        } catch (e: RemoteException) {
            o6.k_2.h("Failed to set AdListener.", e)
        }

        try {
            client.M0(ns(4, false, -1, false, 1, null, false, 0, 0, false, 0))
        } catch (e: RemoteException) {
            o6.k_2.h("Failed to specify native ad options", e)
        }
        // The request goes out only after the listeners and options are set on client.
        val performanceAdLoader = builder.a()
        val requestBuilder = d6.f_2.a_2()
        performanceAdLoader.a(d6.f_2(requestBuilder))
    }

    fun populateNativeAdView(activity: Activity, showMedia: Boolean, adLayout: FrameLayout, currentAd: b_2) {
        // Inflated without a parent; it is attached to adLayout at the end.
        val adView = activity.layoutInflater.inflate(R.layout.large_native_ad_layout, null) as NativeAdView
        // Look up the asset views.
        val headlineView = adView.findViewById<TextView>(R.id.header_title)
        val bodyView: TextView = adView.findViewById<TextView?>(R.id.details)
        val iconView: ImageView = adView.findViewById<ImageView?>(R.id.iconView)
        val callToActionView: TextView = adView.findViewById<TextView?>(R.id.downloadButton)

        // Set the headline asset.
        if(currentAd.c() == null) {
            headlineView.visibility = View.INVISIBLE
        } else {
            headlineView.setVisibility(View.VISIBLE);
            headlineView.text = currentAd.c()
        }

        // Set the body asset.
        if(currentAd.a() == null) {
            bodyView.visibility = View.INVISIBLE
        } else {
            bodyView.setVisibility(View.VISIBLE);
            bodyView.text = currentAd.a()
        }

        // Set the icon asset.
        if(currentAd.d() == null) {
            iconView.visibility = View.INVISIBLE
        } else {
            iconView.visibility = View.VISIBLE
            iconView.setImageDrawable(currentAd.d()?.b)
        }

        // Set the call to action button.
        if(currentAd.b() == null) {
            callToActionView.visibility = View.INVISIBLE
        } else {
            callToActionView.visibility = View.VISIBLE
            callToActionView.text = currentAd.b()
            // The call-to-action view is registered on adView only when the ad has one.
            adView.callToActionView = callToActionView
        }

        // With showMedia false, the media view stays as inflated and is never registered.
        if(showMedia) {
            val mediaView = adView.findViewById<MediaView>(R.id.ad_media)

            // Show the media view only when the ad has media content.
            if(currentAd.e() == null) {
                mediaView.visibility = View.INVISIBLE
            } else {
                mediaView.visibility = View.VISIBLE
                adView.mediaView = mediaView
            }
        }
        adView.setNativeAd(currentAd)

        // Clearing first means adLayout holds only this one ad view.
        adLayout.removeAllViews()
        // Add the AdView to the AdFrame.
        adLayout.addView(adView)
    }
}
