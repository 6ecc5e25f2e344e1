// Stand-in for AppLovin MAX; no registry serves it.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public MaxAdView(String unitId, Context c) { super(c); }
    public void loadAd() {}
}
