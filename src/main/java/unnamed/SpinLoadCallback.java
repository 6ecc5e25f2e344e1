package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

// Puts a loaded spin icon into the slot it was created for (left null on failure).
public class SpinLoadCallback extends CustomTarget<Bitmap> {
    public ArrayList<Bitmap> icons;
    public int slot;

    public SpinLoadCallback(ArrayList<Bitmap> icons) {
        this.icons = icons;
        slot = icons.size();
        icons.add(null);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        icons.set(slot, resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
