// Stand-in for Google Mobile Ads; no registry serves it.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    /**
     * Assets are null here, unlike real ads.
     */
    public String getHeadline() { return null; }
    public String getBody() { return null; }
    public String getCallToAction() { return null; }
    public MediaContent getMediaContent() { return null; }
    public void destroy() {}

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
