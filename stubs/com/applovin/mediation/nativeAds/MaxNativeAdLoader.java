// Stand-in for AppLovin MAX; no registry serves it.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.text.TextUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String id;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String unitId, Context c) { id = unitId; context = c; }
    public void setNativeAdListener(MaxNativeAdListener l) { listener = l; }

    /**
     * Delivers an empty view at once, unlike MAX, which loads asynchronously.
     */
    public void loadAd() {
        if (TextUtils.isEmpty(id)) listener.onNativeAdLoadFailed(id, new MaxError(-1, "No ad unit id"));
        else listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd(id));
    }
}
