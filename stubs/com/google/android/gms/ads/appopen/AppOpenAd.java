// Stand-in for Google Mobile Ads; no registry serves it.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    private FullScreenContentCallback callback;

    /**
     * Real loading is asynchronous; this calls back immediately.
     */
    public static void load(Context c, String unitId, AdRequest r, int orientation, AppOpenAdLoadCallback cb) {
        if (TextUtils.isEmpty(unitId)) cb.onAdFailedToLoad(new LoadAdError(1, "No ad unit id"));
        else cb.onAdLoaded(new AppOpenAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback cb) { callback = cb; }

    /**
     * Reports shown then dismissed immediately; the real ad displays first.
     */
    public void show(Activity a) {
        if (callback == null) return;
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}
        public void onAdFailedToLoad(LoadAdError e) {}
    }
}
