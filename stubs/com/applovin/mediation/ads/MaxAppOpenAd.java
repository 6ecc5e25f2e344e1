// Stand-in for AppLovin MAX; no registry serves it.
package com.applovin.mediation.ads;

import android.content.Context;
import android.text.TextUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxAppOpenAd {
    private final String id;
    private MaxAdListener listener;
    private boolean ready;

    public MaxAppOpenAd(String unitId, Context c) { id = unitId; }
    public void setListener(MaxAdListener l) { listener = l; }
    public boolean isReady() { return ready; }

    /**
     * Calls back at once, unlike the MAX SDK, which loads asynchronously.
     */
    public void loadAd() {
        ready = !TextUtils.isEmpty(id);
        if (ready) listener.onAdLoaded(new MaxAd(id));
        else listener.onAdLoadFailed(id, new MaxError(-1, "No ad unit id"));
    }

    public void showAd(String placement) {
        ready = false;
        MaxAd ad = new MaxAd(id);
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
