// Stand-in for Google Mobile Ads; no registry serves it.
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String id;
    private AdListener listener;

    public AdView(Context c) { super(c); }
    public void setAdUnitId(String unitId) { id = unitId; }
    public void setAdSize(AdSize s) {}
    public void setAdListener(AdListener l) { listener = l; }

    public void loadAd(AdRequest r) {
        // Unlike Google's AdView, this loads nothing without a listener.
        if (listener == null) return;
        if (TextUtils.isEmpty(id)) listener.onAdFailedToLoad(new LoadAdError(1, "No ad unit id"));
        else listener.onAdLoaded();
    }
}
