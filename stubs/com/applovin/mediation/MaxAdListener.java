// Stand-in for AppLovin MAX; no registry serves it.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);
    void onAdDisplayed(MaxAd ad);
    void onAdHidden(MaxAd ad);
    void onAdClicked(MaxAd ad);
    void onAdLoadFailed(String unitId, MaxError e);
    void onAdDisplayFailed(MaxAd ad, MaxError e);
}
