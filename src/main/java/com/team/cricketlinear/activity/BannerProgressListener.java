/*
 * Hides the given progress bar with GONE once an image load completes and does nothing when a load
 * is cleared, so a bar the caller made visible stays until the drawable arrives.
 */
package com.team.cricketlinear.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import unnamed.ImageLoadListener;

public final class BannerProgressListener implements ImageLoadListener<Drawable> {

    public final ProgressBar progressBar;

    public BannerProgressListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadCleared() {
    }

    @Override
    public void onLoadComplete(Drawable resource) {
        this.progressBar.setVisibility(View.GONE);
    }
}
