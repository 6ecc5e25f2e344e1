/*
 * Stores each successfully loaded AdMob interstitial on the MainActivity instance and clears that
 * field when a load fails, so callers can test mInterstitialAd for null before showing it.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.team.cricketlinear.activity.MainActivity;

// Keeps the loaded interstitial in mainActivity.mInterstitialAd (null on failure).
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.mInterstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.mInterstitialAd = null;
    }
}
