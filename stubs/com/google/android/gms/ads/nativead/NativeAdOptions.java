// Stand-in for Google Mobile Ads; no registry serves it.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public static class Builder {
        public Builder setVideoOptions(VideoOptions o) { return this; }
        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
