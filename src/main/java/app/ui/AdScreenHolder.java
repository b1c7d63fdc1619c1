/*
 * Serves two unrelated uses through eight untyped fields. The first constructor stores the views
 * of an ad screen. The second constructor stores seven client and factory objects in those same
 * fields and leaves shimmerLoader null. Field contents therefore depend on which constructor ran,
 * and readers must cast to match. Two static helpers build an ad loader and log a fallback event.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.d30;
import com.google.android.gms.internal.ads.h30;
import com.google.android.gms.internal.ads.ou;
import com.google.android.gms.internal.ads.pu;
import com.google.android.gms.internal.ads.s60;
import com.google.android.gms.internal.ads.zz;
import com.mapbox.maps.MapView;

import callback.LoggingCallback;

import client.AdClient;
import app.ads.client.AdLoaderBuilder;
import client.ClientFactory;
import client.ClientProvider;
import client.ClientProxy;

import logging.EventLogger;

public final class AdScreenHolder {
    /**
     * The only non-final field, so it can be replaced after construction; it stays null after the
     * second constructor.
     */
    public Object shimmerLoader;
    public final Object rootLayout;
    public final Object headerLayout;
    public final Object imageView;
    public final Object bodyLayout;
    public final Object logoView;
    public final Object frame;
    public final Object mapView;

    public AdScreenHolder(ConstraintLayout rootLayout,
                          ConstraintLayout headerLayout,
                          ImageView imageView,
                          ConstraintLayout bodyLayout,
                          ImageView logoView,
                          FrameLayout frame,
                          MapView mapView,
                          ShimmerFrameLayout shimmerLoader) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.imageView = imageView;
        this.bodyLayout = bodyLayout;
        this.logoView = logoView;
        this.frame = frame;
        this.mapView = mapView;
        this.shimmerLoader = shimmerLoader;
    }

    /**
     * Builds through AdLoaderBuilder with false as the second build argument and casts the result
     * to d30, so the call throws if build returns any other type.
     */
    public static d30 createAdLoader(Context context, zz adConfig) {
        return (d30) new AdLoaderBuilder(context, adConfig).build(context, false);
    }

    /**
     * Logs an action of no_ads_fallback tagged with the given flow, using the shared AdClient
     * instance's logger and package name. AdClient.instance must already be set, or reading its
     * logger throws NullPointerException.
     */
    public static void logNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);

        AdClient instance = AdClient.instance;
        EventLogger logger = instance.logger;
        String packageName = instance.appInfo.packageName;

        // null check on the logger before handing it to the callback
        logger.getClass();
        EventLogger.log(context, packageName, bundle, new LoggingCallback(logger));
    }

    /**
     * clientProxy is stored in bodyLayout and adLoaderFactory in imageView, so field names say
     * nothing about the types held after this constructor.
     */
    public AdScreenHolder(ClientFactory clientFactory, ClientProvider clientProvider, ClientProxy clientProxy,
                          ou adLoaderFactory, s60 adapterFactory, h30 nativeAdFactory, pu bannerAdFactory) {
        this.rootLayout = clientFactory;
        this.headerLayout = clientProvider;
        this.bodyLayout = clientProxy;
        this.imageView = adLoaderFactory;
        this.logoView = adapterFactory;
        this.frame = nativeAdFactory;
        this.mapView = bannerAdFactory;
    }


}
