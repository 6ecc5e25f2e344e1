/*
 * Mode 0 sends each click to open, overridden to start OfferlistActivity in place of opening the
 * drawer.
 */
package unnamed;

import android.content.Intent;

import com.team.cricketlinear.activity.MainActivity;
import com.team.cricketlinear.activity.OfferlistActivity;

// Opens the offers screen.
public class OfferClickListener extends MoreAppBackListener {
    public OfferClickListener(MainActivity activity) {
        super(activity, 0);
    }

    @Override
    public void open() {
        activity.startActivity(new Intent(activity, OfferlistActivity.class));
    }
}
