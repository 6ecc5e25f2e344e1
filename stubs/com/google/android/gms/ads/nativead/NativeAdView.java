// Stand-in for Google Mobile Ads; no registry serves it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private MediaView media;
    private View headline, body, callToAction;

    public NativeAdView(Context c, AttributeSet a) { super(c, a); }
    public void setMediaView(MediaView v) { media = v; }
    public MediaView getMediaView() { return media; }
    public void setHeadlineView(View v) { headline = v; }
    public View getHeadlineView() { return headline; }
    public void setBodyView(View v) { body = v; }
    public View getBodyView() { return body; }
    public void setCallToActionView(View v) { callToAction = v; }
    public View getCallToActionView() { return callToAction; }
    /**
     * Ignored here through setNativeAd; Google's view binds ad and asset views.
     */
    public void setIconView(View v) {}
    public void setStarRatingView(View v) {}
    public void setAdvertiserView(View v) {}
    public void setNativeAd(NativeAd ad) {}
}
