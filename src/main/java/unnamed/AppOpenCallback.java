/*
 * Watches one app-open ad while it is on screen. It keeps MyApplication.isShowingAd in step with
 * that ad, then drops the used ad and asks the application to load the next.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.team.cricketlinear.MyApplication;

// Tracks the shown app-open ad; once it is gone the next one is loaded.
public class AppOpenCallback extends FullScreenContentCallback {
    public final MyApplication app;

    public AppOpenCallback(MyApplication app) {
        this.app = app;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Static, so the whole process sees when an app-open ad covers the screen.
        MyApplication.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The spent ad is cleared before the reload, because an ad that has been shown cannot be
        // shown again.
        app.appOpenAd = null;
        MyApplication.isShowingAd = false;
        app.loadAppOpenAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show is handled like a dismissal, so the flag clears and a new ad is still
        // requested.
        onAdDismissedFullScreenContent();
    }
}
