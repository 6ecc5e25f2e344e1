package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

// Collects a loaded spin icon into the list (null on failure).
public class SpinLoadCallback extends CustomTarget<Bitmap> {
    public ArrayList<Bitmap> icons;

    public SpinLoadCallback(ArrayList<Bitmap> icons) {
        this.icons = icons;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        icons.add(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        icons.add(null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
