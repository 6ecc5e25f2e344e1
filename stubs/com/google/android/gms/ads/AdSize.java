// Stand-in for Google Mobile Ads; no registry serves it.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
