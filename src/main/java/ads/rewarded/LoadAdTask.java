/*
 * Runs one rewarded interstitial load request. It builds a b70 from the context and ad unit id,
 * and if that loader's a field is non-null, calls C2 with two arguments: a request built from the
 * loader's b field and the AdRequest's info, and an a70 wrapping the callback and the loader.
 * Nothing here calls the callback itself, so when a is null this task sends it no result.
 */
package ads.rewarded;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.a70;
import com.google.android.gms.internal.ads.b40;
import com.google.android.gms.internal.ads.b70;
import com.google.android.gms.internal.ads.i60;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import com.google.android.gms.ads.AdRequest;

import app.ads.client.AdRequestBuilder;
import app.ads.client.RequestInfo;

import app.ads.util.AdLog;

/**
 * Background form of the load in RewardedInterstitialAd, queued there when the flags allow it;
 * the request steps match the main-thread path.
 */
public final class LoadAdTask implements Runnable {

    public final Context context;

    public final String adUnitId;

    public final AdRequest requestParams;

    public final RewardedInterstitialAdLoadCallback callback;

    public LoadAdTask(Context context, String adUnitId, AdRequest requestParams, RewardedInterstitialAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.requestParams = requestParams;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {

            // An IllegalStateException thrown anywhere in this block, including this constructor,
            // reaches the outer catch and is reported under the label RewardedInterstitialAd.load
            // instead of escaping the running thread.
            b70 adLoader = new b70(context, adUnitId);
            RequestInfo requestInfo = requestParams.info;
            try {
                i60 service = adLoader.a;
                if (service != null) {
                    service.C2(AdRequestBuilder.build(adLoader.b, requestInfo), new a70(callback, adLoader));
                }
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }

        } catch (IllegalStateException e) {
            b40.b(this.context).a("RewardedInterstitialAd.load", e);
        }
    }
}
