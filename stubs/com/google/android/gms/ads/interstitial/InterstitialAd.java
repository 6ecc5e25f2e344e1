// Stand-in for Google Mobile Ads; no registry serves it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    /**
     * Real loading is asynchronous; this calls back immediately.
     */
    public static void load(Context c, String unitId, AdRequest r, InterstitialAdLoadCallback cb) {
        if (TextUtils.isEmpty(unitId)) cb.onAdFailedToLoad(new LoadAdError(1, "No ad unit id"));
        else cb.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback cb) { callback = cb; }

    /**
     * Reports shown then dismissed, displaying nothing.
     */
    public void show(Activity a) {
        if (callback == null) return;
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
