/*
 * Tracks scratch progress and, the first time the visible fraction passes 0.5, hides the card and
 * plays the Lottie animation; the done flag ignores every later call.
 */
package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.team.cricketlinear.activity.MainActivity;

import in.myinnos.androidscratchcard.ScratchCard;

// Once over half is scratched: hides the cover and plays the animation (once only).
public class ScratchListener implements ScratchCard.OnScratchListener {
    public LottieAnimationView animationView;
    public boolean done;

    public ScratchListener(MainActivity activity, LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override
    public void onScratch(ScratchCard scratchCard, float visiblePercent) {
        // The test is strictly greater, so a report of exactly 0.5 does nothing.
        if (!done && visiblePercent > 0.5f) {
            done = true;
            // INVISIBLE rather than GONE, so the card keeps its space in the layout.
            scratchCard.setVisibility(View.INVISIBLE);
            animationView.playAnimation();
        }
    }
}
