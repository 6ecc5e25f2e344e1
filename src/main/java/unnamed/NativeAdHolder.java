package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

// Holds the home screen's second AdMob native ad.
public class NativeAdHolder {
    public NativeAd nativeAd;
}
