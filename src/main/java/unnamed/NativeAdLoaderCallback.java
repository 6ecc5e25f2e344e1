/*
 * Runs when an AdMob native ad loads: stores the ad and a freshly inflated native_ad_view on
 * MainActivity, then passes the ad and container to MainActivity.populateNativeAd and hides the
 * loading label.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.team.cricketlinear.R;
import com.team.cricketlinear.activity.MainActivity;

// Shows the exit dialog's AdMob native ad in its container and hides the loading label.
public class NativeAdLoaderCallback implements NativeAd.OnNativeAdLoadedListener {
    public MainActivity activity;
    public FrameLayout container;
    public TextView loadingText;

    public NativeAdLoaderCallback(MainActivity activity, FrameLayout container, TextView loadingText) {
        this.activity = activity;
        this.container = container;
        this.loadingText = loadingText;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        activity.native_ads = nativeAd;
        // Inflated with a null parent, so the view has no layout params from a parent until it is
        // added to one.
        activity.adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_view, null);
        MainActivity.populateNativeAd(activity, container, nativeAd);
        loadingText.setVisibility(View.GONE);
    }
}
