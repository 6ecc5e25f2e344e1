// Stand-in for Google Mobile Ads; no registry serves it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context c, AttributeSet a) { super(c, a); }
    /**
     * Ignored here; Google's MediaView renders the content.
     */
    public void setMediaContent(MediaContent m) {}
    public void setImageScaleType(ImageView.ScaleType t) {}
}
