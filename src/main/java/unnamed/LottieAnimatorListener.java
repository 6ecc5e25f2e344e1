/*
 * Starts the given ObjectAnimator once the Animator it listens to ends. Android also calls
 * onAnimationEnd after a cancel, so a cancelled animation starts it too.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.airbnb.lottie.LottieAnimationView;

// At the end of the scratch animation, starts the button's pulse.
public class LottieAnimatorListener extends AnimatorListenerAdapter {
    public ObjectAnimator buttonAnimator;

    public LottieAnimatorListener(LottieAnimationView animationView, ObjectAnimator buttonAnimator) {
        this.buttonAnimator = buttonAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        buttonAnimator.start();
    }
}
