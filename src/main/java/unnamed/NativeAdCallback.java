package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

// Keeps the loaded native ad in the holder, destroying the previous one.
public class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public NativeAdHolder holder;

    public NativeAdCallback(AdConfigHelper adHelper, NativeAdHolder holder, int type) {
        this.holder = holder;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (holder.nativeAd != null) {
            holder.nativeAd.destroy();
        }
        holder.nativeAd = nativeAd;
    }
}
