package unnamed;

import com.google.android.gms.ads.AdListener;

// The exit dialog's AdMob native ad listener; nothing to do.
public class NativeAdLoadListener extends AdListener {
}
