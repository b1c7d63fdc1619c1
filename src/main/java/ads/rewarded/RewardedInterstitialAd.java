/*
 * Starts the load of a rewarded interstitial for an ad unit and reports back only through
 * rewardedAdCallback. load checks its arguments and the thread, calls zp.a with the context, then
 * either queues a LoadAdTask on ThreadPool.executor or builds a b70 loader and sends the request
 * inline. The steps run in that order, so a bad argument fails before any work is queued.
 */
package ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.a70;
import com.google.android.gms.internal.ads.b70;
import com.google.android.gms.internal.ads.i60;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zp;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.common.internal.Preconditions;

import app.ads.client.AdRequestBuilder;
import app.ads.client.RequestInfo;
import app.ads.client.AdSettings;

import app.ads.util.ThreadPool;
import app.ads.util.AdLog;

/**
 * Entry point for loading a rewarded interstitial; subclasses supply the display side through show
 * and the full-screen callback.
 */
public abstract class RewardedInterstitialAd {
    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void show(Activity activity);

    /**
     * Throws NullPointerException when the context or the ad unit id is null; the check on the ad
     * unit id runs only after the context check passes.
     */
    public static void load(Context context, String str, AdRequest adRequest, RewardedInterstitialAdLoadCallback rewardedAdCallback) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        } else if (str != null) {
            // Must run on the main thread; this check precedes any background hand-off, so
            // off-thread callers fail even when the load would be moved to the pool.
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            zp.a(context);
            // When both flags are on, the load moves to the shared executor and this method
            // returns at once; otherwise the remote call below runs on the main thread.
            if (((Boolean) mr.k.d()).booleanValue() && ((Boolean) AdSettings.instance.flags.get(zp.T9)).booleanValue()) {
                // Reached only when mr.k is true and then the AdSettings flag is true too; the
                // task gets the same four arguments, and adRequest is not read before this
                // hand-off.
                ThreadPool.executor.execute(new LoadAdTask(context, str, adRequest, rewardedAdCallback));
                return;
            }
            b70 adLoader = new b70(context, str);
            // adRequest is first read here, so a null request throws NullPointerException only on
            // the inline path.
            RequestInfo requestInfo = adRequest.info;
            try {
                i60 service = adLoader.a;
                // With no service available the request is silently dropped, so the callback is
                // never invoked.
                if (service != null) {
                    // The request is built from the loader's b and the request info, and the
                    // caller's callback goes in wrapped together with the loader in an a70.
                    service.C2(AdRequestBuilder.build(adLoader.b, requestInfo), new a70(rewardedAdCallback, adLoader));
                }
            } catch (RemoteException e) {
                // A failed remote call is only logged and the callback gets no failure notice.
                AdLog.error("#007 Could not call remote method.", e);
            }
        } else {
            throw new NullPointerException("AdUnitId cannot be null.");
        }
    }
}
