/*
 * Each run reads and decrements MainActivity.timer, shows the value and reposts itself on the
 * timer text view until the count reaches zero.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.team.cricketlinear.activity.MainActivity;

// Counts the scratch card's timer down once a second, then shows the close icon.
public class DelayedActionRunnable implements Runnable {
    public MainActivity activity;
    public TextView timerText;
    public ImageView closeIcon;

    public DelayedActionRunnable(MainActivity activity, TextView timerText, ImageView closeIcon) {
        this.activity = activity;
        this.timerText = timerText;
        this.closeIcon = closeIcon;
    }

    @Override
    public void run() {
        if (activity.timer > 0) {
            // Post-decrement shows the current value, so from 3 the text reads 3, 2, 1, and the
            // fourth run hides it and reveals closeIcon.
            timerText.setText(String.valueOf(activity.timer--));
            timerText.postDelayed(this, 1000);
        } else {
            timerText.setVisibility(View.GONE);
            closeIcon.setVisibility(View.VISIBLE);
        }
    }
}
