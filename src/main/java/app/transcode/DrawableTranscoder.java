/*
 * Holds three untyped values whose meaning depends on the method called. transcode reads them as a
 * bitmap pool, a transcoder for bitmap resources and a transcoder for GIF drawables. logAdStatus
 * casts them to ad-library types to build and send a status event. d_6 casts them to a payload and
 * two strings written into a Parcel. Each method casts only when it runs, so a constructor
 * argument of the wrong type fails with ClassCastException only once the method that uses it is
 * called.
 */
package app.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.g81;
import com.google.android.gms.internal.ads.j01;
import com.google.android.gms.internal.ads.jj_2;
import com.google.android.gms.internal.ads.k01;
import com.google.android.gms.internal.ads.k20;
import com.google.android.gms.internal.ads.lj_2;
import com.google.android.gms.internal.ads.nz0;
import com.google.android.gms.internal.ads.oz0;
import com.google.android.gms.internal.ads.pm1;
import com.google.android.gms.internal.ads.r50;
import com.google.android.gms.internal.ads.s50;
import com.google.android.gms.internal.ads.uo1;
import com.google.android.gms.internal.ads.xn1;
import com.google.android.gms.internal.ads.zn1;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableTranscoder implements ResourceTranscoder, pm1 {
    public final Object pool;
    public final Object transcoder;
    public final Object gifTranscoder;

    /**
     * Fills an event obtained from the k01 held in gifTranscoder with request, response, status
     * code and latency values under short keys, adds optional status and adapter details, then
     * calls b() on it.
     */
    public final void logAdStatus(zn1 request, xn1 response, int statusCode, g81 adapterStatus, long adapterLatencyMs) {
        k01 mlh = (k01) this.gifTranscoder;
        j01 event = mlh.a();
        event.a("gqi", request.b);
        event.a("aai", response.w);
        event.a("request_id", response.n0);
        event.a("ad_format", xn1.a(response.b));
        event.a("action", "adapter_status");
        event.a("adapter_l", String.valueOf(adapterLatencyMs));
        event.a("sc", Integer.toString(statusCode));

        // With a null adapterStatus, both arec and areec are left out.
        if (adapterStatus != null) {
            event.a("arec", Integer.toString(adapterStatus.w.v));
            uo1 errorMatcherFactory = (uo1) this.pool;
            String errorName = adapterStatus.getMessage();
            Pattern pattern = errorMatcherFactory.a;
            String namedGroup = null;
            // The uo1 pattern and the message may each be null, and either one leaves namedGroup
            // null so areec is skipped. Only the text of the first match of the whole pattern is
            // reported.
            if (pattern != null && errorName != null) {
                Matcher matcher = pattern.matcher(errorName);
                if (matcher.find()) {
                    namedGroup = matcher.group();
                }
            }
            if (namedGroup != null) {
                event.a("areec", namedGroup);
            }
        }

        nz0 adapter = null;
        Object mediationAdapterIdOrName = (oz0) this.transcoder;
        List list = response.t;
        int size = list.size();
        int index = 0;
        // Walks response.t in order and keeps the first name for which the oz0 lookup returns
        // non-null, without looking at later names. An empty list leaves adapter null, so ancn and
        // both version keys are omitted.
        while (true) {
            if (index >= size) {
                break;
            }
            nz0 adapterClass = ((oz0) mediationAdapterIdOrName).a((String) list.get(index));
            if (adapterClass != null) {
                adapter = adapterClass;
                break;
            }
            index++;
        }
        if (adapter != null) {
            event.a("ancn", adapter.a);
            // Each version key is added only when that version is present, using its toString()
            // value.
            k20 variationVersion = adapter.b;
            if (variationVersion != null) {
                event.a("adapter_v", variationVersion.toString());
            }
            k20 sdkVersion = adapter.c;
            if (sdkVersion != null) {
                event.a("adapter_sv", sdkVersion.toString());
            }
        }
        // b() is reached whether or not any of the optional keys were added.
        event.b();
    }

    /**
     * Bitmap drawables are rewrapped as a BitmapResource using the pool field and passed to the
     * transcoder field, while GIF drawables pass the original resource unchanged to gifTranscoder.
     * Any other Drawable type returns null rather than throwing, so callers must handle a null
     * result.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) this.transcoder).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.pool), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) this.gifTranscoder).transcode(resource, options);
        }
        return null;
    }

    /**
     * Casts the argument to s50, writes the r50 payload and then the two strings into the Parcel
     * from t(), in that order, and hands the Parcel to j0 with code 2; the receiving side must
     * read in the same order.
     */
    @Override
    public final void d_6(Object c) throws RemoteException {
        jj_2 proxy = (s50) c;
        r50 payload = (r50) this.pool;
        String adUnitId = (String) this.transcoder;
        String s = (String) this.gifTranscoder;
        Parcel parcel = proxy.t();
        lj_2.e(parcel, payload);
        parcel.writeString(adUnitId);
        parcel.writeString(s);
        proxy.j0(parcel, 2);
    }

    /**
     * Arguments are stored as given with no type check; their expected types are set by whichever
     * method later reads them.
     */
    public DrawableTranscoder(Object obj, Object obj1, Object obj2) {
        this.pool = obj;
        this.transcoder = obj1;
        this.gifTranscoder = obj2;
    }


}
