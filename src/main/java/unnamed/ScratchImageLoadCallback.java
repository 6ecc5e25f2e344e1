/*
 * A Glide CustomTarget for the scratch card's front image. A loaded bitmap becomes the card's
 * scratch drawable before the dialog appears; a failed load still shows the dialog, leaving the
 * card's existing drawable.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.team.cricketlinear.activity.MainActivity;

import in.myinnos.androidscratchcard.ScratchCard;

// Sets the loaded front image as the scratch cover, then shows the dialog (default cover on failure).
public class ScratchImageLoadCallback extends CustomTarget<Bitmap> {
    public ScratchCard scratchCard;
    public Dialog dialog;

    public ScratchImageLoadCallback(MainActivity activity, ScratchCard scratchCard, Dialog dialog) {
        this.scratchCard = scratchCard;
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Wrapping the bitmap with the card's resources gives the drawable the display density.
        scratchCard.setScratchDrawable(new BitmapDrawable(scratchCard.getResources(), resource));
        dialog.show();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        dialog.show();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
