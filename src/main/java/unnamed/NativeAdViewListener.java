package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

// Clears the holder when its native ad fails to load.
public class NativeAdViewListener extends AdListener {
    public NativeAdHolder holder;

    public NativeAdViewListener(NativeAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        holder.nativeAd = null;
    }
}
