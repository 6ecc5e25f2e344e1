// Stand-in for Google Mobile Ads; no registry serves it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(LoadAdError e) {}
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdOpened() {}
}
