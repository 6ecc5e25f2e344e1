/*
 * Overrides the AppLovin MAX native listener's load callback to swap the container's content for
 * the freshly rendered ad view.
 */
package unnamed;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

// Puts the loaded MAX native ad view into the container.
public class MaxNativeAdListener extends com.applovin.mediation.nativeAds.MaxNativeAdListener {
    public FrameLayout container;

    public MaxNativeAdListener(AdConfigHelper adHelper, MaxNativeAdLoader loader, FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        // Clearing earlier children first makes a reload replace the old ad instead of stacking a
        // second view.
        container.removeAllViews();
        container.addView(view);
    }
}
