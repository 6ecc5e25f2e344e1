// Stand-in for Google Mobile Ads; no registry serves it.
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private String id;
    private NativeAd.OnNativeAdLoadedListener onNative;
    private AdListener listener;

    /**
     * Delivers an empty NativeAd synchronously, while Google Mobile Ads loads over the network.
     */
    public void loadAd(AdRequest r) {
        if (!TextUtils.isEmpty(id)) onNative.onNativeAdLoaded(new NativeAd());
        else if (listener != null) listener.onAdFailedToLoad(new LoadAdError(1, "No ad unit id"));
    }

    public static class Builder {
        private final AdLoader a = new AdLoader();

        public Builder(Context c, String unitId) { a.id = unitId; }
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) { a.onNative = l; return this; }
        public Builder withAdListener(AdListener l) { a.listener = l; return this; }
        public Builder withNativeAdOptions(NativeAdOptions o) { return this; }
        public AdLoader build() { return a; }
    }
}
