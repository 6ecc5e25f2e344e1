// Stand-in for AppLovin MAX; no registry serves it.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {}
    public void onNativeAdLoadFailed(String unitId, MaxError e) {}
    public void onNativeAdClicked(MaxAd ad) {}
}
